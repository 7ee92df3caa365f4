/*
 * Mutable holder of a Double amount, a Long identifier and a text string. Each starts null until
 * its setter runs, while the constructor sets the enabled flag to true.
 */
package com.mivilor.main.app.mystore.vo;

public final class ValueHolder
{

    public ValueHolder()
    {
        enabled = Boolean.valueOf(true);
    }

    public final String getText()
    {
        return text;
    }

    public final void setAmount(Double double1)
    {
        amount = double1;
    }

    public final void setIdentifier(Long long1)
    {
        identifier = long1;
    }

    public final void setText(String s)
    {
        text = s;
    }

    public final Double getAmount()
    {
        return amount;
    }

    public final Long getIdentifier()
    {
        return identifier;
    }

    private Double amount;
    private Long identifier;
    private String text;
    private Boolean enabled;
}
