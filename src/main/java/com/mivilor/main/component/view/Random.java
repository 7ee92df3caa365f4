package com.mivilor.main.component.view;

/**
 * Random numbers for the coin animation: getRandom gives a float evenly spread from min
 * (included) up to max.
 */
public class Random {

    private final java.util.Random random = new java.util.Random();

    public float getRandom(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }
}
