/*
 * A confirmation panel for a game-card charge order: it inflates its layout into itself, caches
 * references to the child text views and row containers, then fills them from a
 * GameCardChargeQstParam. Every constructor runs initView, so the cached references exist before
 * bindData is called. bindData either hides the whole panel when given null, or shows it and fills
 * the fixed rows. It also shows or hides three optional rows (game account, player account, game
 * server), each based on whether one string from the param is empty.
 */
package com.mivilor.main.app.pay.mobilecharge;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.vo.output.virtualorder.GameCardChargeQstParam;

public class MobileChargeOrderConfirmGameCardView extends LinearLayout {
    private Context context;
    private TextView productText;
    private TextView productLabelText;
    private ViewGroup accountLayout;
    private TextView accountText;
    private TextView accountLabelText;
    private TextView gameAccountText;
    private TextView gameAccountLabelText;
    private ViewGroup gameAccountLayout;
    private TextView gameServerText;
    private ViewGroup gameServerLayout;
    private TextView facePriceText;
    private TextView priceText;
    /**
     * Holds whatever the last bindData call passed, null included; bindData assigns it first and
     * reads every value through it.
     */
    private GameCardChargeQstParam gameCardParam;
    private TextView chargeTypeText;

    /**
     * Every constructor ends in initView, so the child view fields are filled whether the view is
     * built in code or inflated from XML.
     */
    public MobileChargeOrderConfirmGameCardView(Context context) {
        super(context);
        initView( context );
    }
    public MobileChargeOrderConfirmGameCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView( context );
    }
    @TargetApi( Build.VERSION_CODES.HONEYCOMB )
    public MobileChargeOrderConfirmGameCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView( context );
    }
    @TargetApi( Build.VERSION_CODES.LOLLIPOP )
    public MobileChargeOrderConfirmGameCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
        initView( context );
    }
    private void initView(Context context ) {
        this.context = context;
        // Passing this as root attaches the inflated children directly to this LinearLayout, which
        // is what lets the findViewById calls below find them; the lookups would return null if
        // run before this line.
        LayoutInflater.from( this.context ).inflate(PayResourceIds.LayoutIds.pay_virtralbz_game_card_confirm_view, this);
        productText = (TextView) findViewById(PayResourceIds.Id2.game_card_charge_product);
        productLabelText = (TextView) findViewById(PayResourceIds.Id2.game_card_charge_product_label);
        chargeTypeText = (TextView) findViewById(PayResourceIds.Id2.game_card_charge_type);
        gameAccountText = (TextView) findViewById(PayResourceIds.Id2.game_card_game_account);
        gameAccountLabelText = (TextView) findViewById(PayResourceIds.Id2.game_card_game_account_label);
        gameAccountLayout = (ViewGroup) findViewById(PayResourceIds.Id2.game_card_game_account_layout);
        accountText = (TextView) findViewById(PayResourceIds.Id2.game_card_account);
        accountLabelText = (TextView) findViewById(PayResourceIds.Id2.game_card_account_label);
        accountLayout = (ViewGroup) findViewById(PayResourceIds.Id2.game_card_account_layout);
        gameServerText = (TextView) findViewById(PayResourceIds.Id2.game_card_game_server);
        gameServerLayout = (ViewGroup) findViewById(PayResourceIds.Id2.game_card_game_server_layout);
        facePriceText = (TextView) findViewById(PayResourceIds.Id2.game_card_face_price);
        priceText = (TextView) findViewById(PayResourceIds.Id2.game_card_price);
    }

    /**
     * Null input only hides the panel and changes no child text, so earlier values remain if the
     * panel is shown again.
     */
    public final void bindData(GameCardChargeQstParam param) {
        this.gameCardParam = param;
        if( param != null ) {
            setVisibility(VISIBLE);
            productLabelText.setText( gameCardParam.getProductTypeLabelStr() );
            productText.setText( gameCardParam.getGameName() );
            chargeTypeText.setText(gameCardParam.getChargeTypeValueStr());
            // The game account row is decided by its label, not by the user name: a non-empty
            // label with an empty user name still shows the row, with an empty value.
            if( !TextUtils.isEmpty( gameCardParam.getGameAccountLabelStr() ) ) {
                gameAccountLabelText.setText(gameCardParam.getGameAccountLabelStr());
                gameAccountText.setText( gameCardParam.getGameUserName() );
                gameAccountLayout.setVisibility( VISIBLE );
            } else {
                gameAccountLayout.setVisibility( GONE );
            }
            // Here the player user name decides visibility, and the label is set from
            // getAccountLabelStr whatever that returns, even if empty.
            if( !TextUtils.isEmpty( gameCardParam.getPlayerUserName() ) ) {
                accountLabelText.setText( gameCardParam.getAccountLabelStr() );
                accountText.setText( gameCardParam.getPlayerUserName() );
                accountLayout.setVisibility( VISIBLE );
            } else {
                accountLayout.setVisibility( GONE );
            }
            // Only the server value is written; the row has no label text set from the param.
            if( !TextUtils.isEmpty( gameCardParam.getGameServerValueStr() ) ) {
                gameServerText.setText(gameCardParam.getGameServerValueStr());
                gameServerLayout.setVisibility( VISIBLE );
            } else {
                gameServerLayout.setVisibility( GONE );
            }
            // Face price and price are always written and have no visibility toggle, so an empty
            // string just leaves the field blank.
            facePriceText.setText( gameCardParam.getFacePriceValueStr() );
            priceText.setText( gameCardParam.getPriceValueStr() );
        } else {
            // Hiding uses GONE, so the panel takes no space in its parent while no order is bound.
            setVisibility(GONE);
        }
    }
}
