/*
 * Lets the user request a reissued invoice for an order. onCreate reads the order and permission
 * extras, binds the views, sets default choices and sends an init request. handleMessage receives
 * that reply and fills the category spinner, the receiver phone and the thumbnail rows of products
 * that cannot get a given invoice kind, then calls refreshInvoiceViews to show the sections that
 * fit the selected invoice type. On submit, a plain invoice is validated and posted as a reissue
 * request whose reply also comes back through handleMessage, while the tax invoice choice opens a
 * web page and closes the screen. orderInfo and the picture lists are written by handleMessage and
 * read by refreshInvoiceViews and onClick.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.prinevo.myyhdservice.interfaces.outputvo.invoice.InitSubmitInvoiceVo;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.InvoiceOrderInfo;
import com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceReceiverVo;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.InvoiceSoItemInfo;
import com.mivilor.main.app.mystore.model.order.MobileReissueInvoiceInputVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvoiceActivity extends MainActivity {
    /**
     * Read from the "orderId" extra, with -1 when it is absent, and sent in both the init request
     * and the reissue request.
     */
    Long orderId;
    /**
     * Read from the "PARENT_ORDER_ID" extra (-1 when absent). It is logged and placed as the
     * orderCode query value of the tax invoice web page.
     */
    Long parentOrderId;
    /**
     * First replaced by the intent extra, which can leave it null, then by the code in the init
     * reply. The reissue request takes the code from orderInfo instead.
     */
    String orderCode="";
    String detailCreateTime = "";
    private Boolean canIssueOrdinary;
    /**
     * canIssueElectric and canIssueVat only adjust the default radio choices in onCreate.
     */
    Boolean canIssueElectric;
    Boolean canIssueVat;
    int vatQualityStatus;

    private RadioGroup invoiceTypeGroup;
    RadioButton plainInvoiceRadio;
    RadioButton taxInvoiceRadio;
    LinearLayout plainInvoiceLayout;
    LinearLayout taxInvoiceLayout;
    private RadioGroup invoiceWayGroup;
    RadioButton paperInvoiceRadio;
    RadioButton electronicInvoiceRadio;
    private TextView electronicInvoicePhone;
    LinearLayout electronicInvoiceLayout;
    private TextView invoiceHelpText;
    private RadioGroup invoiceTitleGroup;
    RadioButton personInvoiceRadio;
    RadioButton companyInvoiceRadio;

    private LinearLayout invoiceContentLayout;
    private RadioButton goodsTypeInvoiceRadio;
    private Spinner goodsTypeSpinner;
    String[] invoiceCategories;
    /**
     * The spinner entry equal to this text is preselected. When the order's site type is not 1, it
     * is replaced by fixed text. Its value at submit time becomes the request's invoice content.
     */
    String invoiceContent="日用品";
    private ArrayAdapter<String> categoryAdapter;
    TextView companyNameText;
    private Button submitButton;

    private TextView warmPromptText;
    private LinearLayout needDetailContainer;
    private LinearLayout mallNotSupportContainer;
    private LinearLayout vatNotSupportContainer;
    /**
     * The three lists hold image paths and are recreated on each init reply. vatNotSupportPics
     * gets every product whose isVat is 0, and mallNotSupportPics gets every product when the site
     * type is not 1. needDetailPics is created alongside them.
     */
    private ArrayList<String> vatNotSupportPics;
    private ArrayList<String> mallNotSupportPics;
    private ArrayList<String> needDetailPics;
    /**
     * Null until the init reply arrives. Submit checks it for null before building the request.
     */
    private InvoiceOrderInfo orderInfo;

    /**
     * A single instance serves all three radio groups registered in onCreate.
     */
    private RadioGroup.OnCheckedChangeListener checkedListener =new InvoiceTypeCheckedListener(this);

    /**
     * Builds a 90dp square thumbnail with 5dp margins, 2px padding and a border background, and
     * hands the path to BitmapUtil to fill in the image.
     */
    private ImageView createPicView(String path){
        ImageView newView=new ImageView(this);
        LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(DensityUtil.dip2px(this, 90.0F),DensityUtil.dip2px(this, 90.0F));
        params.setMargins(DensityUtil.dip2px(this, 5.0F), DensityUtil.dip2px(this, 5.0F), DensityUtil.dip2px(this, 5.0F), DensityUtil.dip2px(this, 5.0F));
        newView.setLayoutParams(params);
        BitmapUtil.getInstance().displayImage(newView,path);
        newView.setPadding(2, 2, 2, 2);
        newView.setBackgroundResource(R.drawable.common_border_no_corner);
        return newView;

    }

    /**
     * What the confirm and cancel buttons do is left to the two listeners passed in.
     */
    private void showExitConfirm(){
        DialogHelper.showConfirmDialog(this, "确认退出吗?", "是否退出补开发票?", "确定", "取消",
                new InvoiceFinishPositiveListener(this),
                new InvoiceDismissNegativeListener(this));
    }

    /**
     * Builds the prompt text and toggles the thumbnail sections for the current type. Each
     * container is nested two levels inside the section that is shown or hidden, so the
     * grandparent is toggled. Plain mode starts from prompt1 and adds prompt2 and prompt3, each on
     * a new line, when their lists are non-empty. For example, an empty needDetailPics list and
     * two mall pictures give prompt1 plus "\n" plus prompt3. The lists must already exist, which
     * is the case once handleMessage has run.
     */
    public final void refreshInvoiceViews(){
        String warm=getResources().getString(R.string.order_invoice_warm_prompt1);
        if (plainInvoiceRadio.isChecked()){
            ((View) vatNotSupportContainer.getParent().getParent()).setVisibility(View.GONE);
            if (needDetailPics.size()>0){
                needDetailContainer.setVisibility(View.VISIBLE);
                warm+="\n"+getResources().getString(R.string.order_invoice_warm_prompt2);
            }
            if (mallNotSupportPics.size()>0){
                ((View) mallNotSupportContainer.getParent().getParent()).setVisibility(View.VISIBLE);
                warm+="\n"+getResources().getString(R.string.order_invoice_warm_prompt3);
            }
        }else {
            ((View) mallNotSupportContainer.getParent().getParent()).setVisibility(View.GONE);
            needDetailContainer.setVisibility(View.GONE);
            // The VAT row is rebuilt on every switch to tax mode. Clearing it first stops
            // thumbnails from piling up across repeated switches.
            if (vatNotSupportPics.size()>0){
                ((View) vatNotSupportContainer.getParent().getParent()).setVisibility(View.VISIBLE);
                vatNotSupportContainer.removeAllViews();
                for (String picpath : vatNotSupportPics) {
                    ImageView newView=createPicView(picpath);
                    vatNotSupportContainer.addView(newView);
                }
            }
            // Tax mode shows only the first prompt, dropping anything appended for plain mode.
            warm=getResources().getString(R.string.order_invoice_warm_prompt1);
        }
        warmPromptText.setText(warm);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == R.id.order_initreissueinvoice) {
            if (msg.obj != null) {
                ResultVO resultVO = (ResultVO) msg.obj;
                // A reply without data shows a toast and closes the screen, since nothing here can
                // work without orderInfo.
                if (resultVO.isOKHasData()) {
                    MyyhdServiceResult result=(MyyhdServiceResult) resultVO.getData();
                    InitSubmitInvoiceVo invoice=(InitSubmitInvoiceVo) result.getResult();
                    if (invoice!=null){
                        List<String> categorys=invoice.getInvoiceCategoryList();
                        // With an empty category list the spinner keeps no adapter, and the rest
                        // of the reply is still applied.
                        if (categorys.size()>0){
                            invoiceCategories=new String[categorys.size()];
                            invoiceCategories = categorys.toArray(invoiceCategories);
                            categoryAdapter=new ArrayAdapter<String>(this, R.layout.mystore_invoice_content_item,
                                    R.id.invoice_typetext, invoiceCategories);
                            goodsTypeSpinner.setAdapter(categoryAdapter);
                            // Default selection is index 13 when there are more than 13 entries,
                            // otherwise 0. The search below overrides it on a match. With 20
                            // entries and invoiceContent at index 4, the selection ends at 4. With
                            // no match, it stays at 13.
                            goodsTypeSpinner.setSelection(invoiceCategories.length>13 ? 13 : 0);
                            int i;
                            // Linear search. When no category equals invoiceContent, i ends equal
                            // to the array length and the default selection is kept.
                            for (i = 0; i < invoiceCategories.length ; i++) {
                                String category=invoiceCategories[i];
                                if (invoiceContent.equals(category)){
                                    break;
                                }
                            }
                            if (i<invoiceCategories.length){
                                goodsTypeSpinner.setSelection(i, true);
                            }
                            // The selection listener is attached only after the initial selection
                            // has been set.
                            goodsTypeSpinner.setOnItemSelectedListener(new InvoiceSpinnerListener(this));
                        }

                        orderInfo=invoice.getInvoiceOrderInfo();
                        if (orderInfo!=null){
                            orderCode=orderInfo.getOrderCode();
                            // Any site type other than 1, including null, hides the content choice
                            // and fixes the content text.
                            if (!Integer.valueOf(1).equals(orderInfo.getSiteType())){
                                invoiceContentLayout.setVisibility(View.GONE);
                                invoiceContent="由商家直接开具";
                            }else{
                                invoiceContentLayout.setVisibility(View.VISIBLE);
                            }
                            // The phone is prefilled only at exactly 11 characters, the same
                            // length submit requires for electronic invoices.
                            if (orderInfo.getGoodReceiverMobile()!=null&&(orderInfo.getGoodReceiverMobile()).length()==11){
                                electronicInvoicePhone.setText(orderInfo.getGoodReceiverMobile());
                            }
                            List<InvoiceSoItemInfo> productItems=orderInfo.getInvoiceSoItemInfoList();
                            // New lists on each reply keep a repeated reply from adding duplicate
                            // paths.
                            vatNotSupportPics=new ArrayList<String>();
                            mallNotSupportPics=new ArrayList<String>();
                            needDetailPics=new ArrayList<String>();
                            if (productItems!=null&&productItems.size()>0){
                                for (InvoiceSoItemInfo product : productItems) {
                                    if (!Integer.valueOf(1).equals(orderInfo.getSiteType())){
                                        mallNotSupportPics.add(product.getProductPicPath());
                                    }
                                    if (Integer.valueOf(0).equals(product.getIsVat())){
                                        vatNotSupportPics.add(product.getProductPicPath());
                                    }
                                }
                            }

                            // Every section starts hidden and filled from its list. The
                            // refreshInvoiceViews call at the end reveals the ones that fit the
                            // selected type.
                            needDetailContainer.setVisibility(View.GONE);
                            if (needDetailPics.size()>0){
                                needDetailContainer.removeAllViews();
                                for (String picpath : needDetailPics) {
                                    ImageView newView=createPicView(picpath);
                                    needDetailContainer.addView(newView);
                                }
                            }

                            ((View) vatNotSupportContainer.getParent().getParent()).setVisibility(View.GONE);
                            if (vatNotSupportPics.size()>0){
                                vatNotSupportContainer.removeAllViews();
                                for (String picpath : vatNotSupportPics) {
                                    ImageView newView=createPicView(picpath);
                                    vatNotSupportContainer.addView(newView);
                                }
                            }

                            ((View) mallNotSupportContainer.getParent().getParent()).setVisibility(View.GONE);
                            if (mallNotSupportPics.size()>0){
                                mallNotSupportContainer.removeAllViews();
                                for (String picpath : mallNotSupportPics) {
                                    ImageView newView=createPicView(picpath);
                                    mallNotSupportContainer.addView(newView);
                                }
                            }
                            refreshInvoiceViews();
                        }
                    }
                }else {
                    UiUtils.showToastMessage("获取数据失败，请稍后重试！");
                    finish();
                }
            }
            cancelProgress();
        }else if (msg.what==R.id.order_reissueinvoicemobile){
            if (msg.obj!=null){
                ResultVO result=(ResultVO)msg.obj;
                // A return code of "0" counts as success. RESULT_OK lets the calling screen see
                // that a request was filed, and the dialog offers the request details or the
                // request history.
                if ("0".equals(result.getRtn_code())){
                    UiUtils.showToastMessage("补开发票成功");
                    setResult(RESULT_OK);
                    DialogHelper.showConfirmDialog(this, "提交成功", "审核后 优品店/商家会尽快将发票寄给您",
                            "好", "查看补开申请", new InvoiceDetailPositiveListener(
                            this), new InvoiceHistoryNegativeListener(this));
                }else {
                    UiUtils.showToastMessage("补开发票失败");
                }
            }
            cancelProgress();
        }
    }

    @Override
    public void onBackPressed() {
        // The confirm dialog decides whether the screen closes, so the default back handling
        // does not run here.
        showExitConfirm();
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id== R.id.pay_invoice_help_tv){
            startActivity(getUrlIntent("yhd://invoicehelp", "myinvoice", null));
            StatsTracker.recordLoginAction("5");
        }else if (id== R.id.pay_goods_type_invoice_rb){
            // For orders with a site type other than 1, the content is fixed, so the radio is
            // unchecked again after a toast.
            if (!Integer.valueOf(1).equals(orderInfo.getSiteType())){
                UiUtils.showToastMessage("发票内容由商家直接开具");
                goodsTypeInvoiceRadio.setChecked(false);
            }else {
                goodsTypeInvoiceRadio.setChecked(true);
            }
        }else if (id== R.id.order_invoice_submit_btn){
            StatsTracker.recordLoginAction("8");
            // Plain invoices are submitted from here. Tax invoices are filled in on a web page
            // instead.
            if (plainInvoiceRadio.isChecked()){
                String errorMsg=null;
                String companyName= companyNameText.getText().toString().trim();
                String phone = electronicInvoicePhone.getText().toString();
                // The company name applies only to company titles and must be 1 to 40 characters
                // after trimming. For example, "  " trims to empty and gives the empty-name error.
                if(companyInvoiceRadio.isChecked()){
                    if(companyName.length() <= 0)
                        errorMsg = "发票抬头单位名称不能为空！";
                    else if(companyName.length()>40)
                        errorMsg = "发票抬头单位名称不能超过40个字符！";
                }
                // the phone is only checked when the company name passed
                if(errorMsg == null && electronicInvoiceRadio.isChecked()){
                    // The phone is checked untrimmed and must be exactly 11 characters. It is only
                    // required for electronic invoices.
                    if(phone.length() <= 0)
                        errorMsg = "电子发票需要您输入手机号码";
                    else if (phone.length()!=11) {
                        errorMsg = "请输入正确的手机号码";
                    }
                }
                if (errorMsg!=null){
                    UiUtils.showToastMessage(errorMsg);
                }else if (orderInfo==null){
                    UiUtils.showToastMessage("获取数据失败，请稍后重试！");
                }else {
                    showProgress();
                    MobileReissueInvoiceInputVo input = new MobileReissueInvoiceInputVo();
                    input.setOrderId(orderId);
                    input.setOrderCode(orderInfo.getOrderCode());
                    // Codes 0 and 1 mean paper and electronic for invoiceType, and person and
                    // company for titleType. Person titles use the receiver's name.
                    input.setInvoiceType(paperInvoiceRadio.isChecked() ? 0:1);
                    input.setTitleType(personInvoiceRadio.isChecked() ? 0:1);
                    input.setInvoiceTitle(personInvoiceRadio.isChecked() ? orderInfo.getGoodReceiverName():companyNameText.getText().toString());
                    input.setInvoiceContent(invoiceContent);

                    // The delivery address is built as province, city, county, street, name and
                    // mobile joined without separators.
                    StringBuilder address = new StringBuilder();
                    address.append(orderInfo.getGoodReceiverProvince()).append(orderInfo.getGoodReceiverCity());
                    address.append(orderInfo.getGoodReceiverCounty()).append(orderInfo.getGoodReceiverAddress());
                    address.append(orderInfo.getGoodReceiverName()).append(orderInfo.getGoodReceiverMobile());
                    InvoiceReceiverVo invoiceReceiver = new InvoiceReceiverVo();
                    invoiceReceiver.setInvoiceReceiveAddress(address.toString());
                    invoiceReceiver.setInvoiceReceiveMobile(orderInfo.getGoodReceiverMobile());
                    // For electronic invoices, the phone typed on screen replaces the receiver's
                    // mobile from the order.
                    if (electronicInvoiceRadio.isChecked()){
                        invoiceReceiver.setInvoiceReceiveMobile(electronicInvoicePhone.getText().toString());
                    }
                    invoiceReceiver.setInvoiceReceiveName(orderInfo.getGoodReceiverName());
                    invoiceReceiver.setInvoiceReceivePhone(orderInfo.getGoodReceiverPhone());
                    invoiceReceiver.setInvoiceReceivePost(orderInfo.getGoodReceiverPostCode());
                    input.setInvoiceReceiverVo(invoiceReceiver);
                    input.setUserToken(UserSession.getUserToken());
                    RequestBuilder reissueInvoiceRequest=AppContext.newRequest();
                    // The type token tells the request how to parse the reply, which the handler
                    // delivers with the order_reissueinvoicemobile id.
                    reissueInvoiceRequest.setRequest("/myyhdmobile/invoice/reissueInvoiceMobile?", RequestParams.build("reissueInvoiceMobile",input), new InvoiceCountTypeToken(this).getType());
                    reissueInvoiceRequest.setHandler(handler, R.id.order_reissueinvoicemobile);
                    reissueInvoiceRequest.execute();
                }
            }else {
                HashMap param=new HashMap();
                // The tax path passes parentOrderId as the orderCode parameter and closes this
                // screen after launching the page.
                param.put("url", "https://m.shop.example/myH5/h5Invoice/H5ApplyVatInvoice.do?orderCode=" + parentOrderId);
                param.put("title","填写增值税发票信息");
                startActivity(getUrlIntent("yhd://web", "mystore", param));
                finish();
            }
        }else {
            super.onClick(v);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mystore_order_invoice);
        setActionBar();
        mTitleName.setText("补开发票");
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        Intent intent=getIntent();
        // Missing extras fall back to -1 for the ids, null for the strings, false for the flags
        // and 0 for the status.
        orderId=intent.getLongExtra("orderId",-1);
        parentOrderId = intent.getLongExtra("PARENT_ORDER_ID",-1);
        orderCode=intent.getStringExtra("orderCode");
        detailCreateTime=intent.getStringExtra("detailCreateTime");
        canIssueOrdinary=intent.getBooleanExtra("canIssueOrdinary", false);
        canIssueElectric=intent.getBooleanExtra("canIssueElectric",false);
        canIssueVat=intent.getBooleanExtra("canIssueVat",false);
        vatQualityStatus=intent.getIntExtra("vatQualityStatus", 0);
        Logger.e(parentOrderId+"--"+orderCode, canIssueOrdinary, canIssueElectric, canIssueVat,vatQualityStatus);

        plainInvoiceLayout=(LinearLayout)findViewById(R.id.pay_plain_invoice_layout);
        taxInvoiceLayout=(LinearLayout)findViewById(R.id.pay_tax_invoice_layout);
        //发票类型
        invoiceTypeGroup=(RadioGroup)findViewById(R.id.pay_invoice_type_rg);
        plainInvoiceRadio=(RadioButton)findViewById(R.id.pay_plain_invoice_rb);
        taxInvoiceRadio=(RadioButton)findViewById(R.id.pay_tax_invoice_rb);
        invoiceTypeGroup.setOnCheckedChangeListener(checkedListener);

        //发票方式
        invoiceWayGroup=(RadioGroup)findViewById(R.id.pay_invoice_way_rg);
        paperInvoiceRadio=(RadioButton)findViewById(R.id.pay_paper_invoice_rb);
        electronicInvoiceLayout=(LinearLayout)findViewById(R.id.pay_electronic_invoice_layout);
        electronicInvoiceRadio=(RadioButton)findViewById(R.id.pay_electonic_invoice_rb);
        electronicInvoicePhone=(TextView)findViewById(R.id.pay_electronic_invoice_phone);
        invoiceWayGroup.setOnCheckedChangeListener(checkedListener);
        //发票抬头
        invoiceTitleGroup=(RadioGroup)findViewById(R.id.pay_invoice_title_rg);
        personInvoiceRadio=(RadioButton)findViewById(R.id.pay_person_invoice_rb);
        companyInvoiceRadio=(RadioButton)findViewById(R.id.pay_company_invoice_rb);
        invoiceTitleGroup.setOnCheckedChangeListener(checkedListener);
        //发票内容
        invoiceContentLayout =(LinearLayout)findViewById(R.id.invoice_content_layout);
        goodsTypeInvoiceRadio=(RadioButton)findViewById(R.id.pay_goods_type_invoice_rb);
        setOnclickListener(goodsTypeInvoiceRadio);
        invoiceHelpText=(TextView)findViewById(R.id.pay_invoice_help_tv);
        setOnclickListener(invoiceHelpText);
        companyNameText=(TextView)findViewById(R.id.pay_company_invoice_name);
        goodsTypeSpinner=(Spinner)findViewById(R.id.pay_goods_type_invoice_spinner);
        //提交
        submitButton =(Button)findViewById(R.id.order_invoice_submit_btn);
        setOnclickListener(submitButton);
        //提示信息
        warmPromptText=(TextView)findViewById(R.id.order_invoice_warm_prompt);
        needDetailContainer=(LinearLayout)findViewById(R.id.need_detail_container_layout);
        mallNotSupportContainer=(LinearLayout)findViewById(R.id.mallinvoice_not_support_container_layout);
        vatNotSupportContainer = (LinearLayout)findViewById(R.id.vatinvoice_not_support_container_layout);

        // Defaults are plain, electronic, person title and goods-type content. The company name
        // stays disabled while the person title is selected.
        plainInvoiceRadio.setChecked(true);
        electronicInvoiceRadio.setChecked(true);
        personInvoiceRadio.setChecked(true);
        companyNameText.setEnabled(false);
        companyNameText.setCursorVisible(false);
        goodsTypeInvoiceRadio.setChecked(true);

        // Without VAT permission, the plain invoice is forced on.
        if(!canIssueVat){
            plainInvoiceRadio.setChecked(true);
            taxInvoiceRadio.setChecked(false);
        }
        // Without electronic permission, paper is selected and the electronic section with its
        // phone field is hidden.
        if(!canIssueElectric){
            paperInvoiceRadio.setChecked(true);
            electronicInvoiceLayout.setVisibility(View.GONE);
        }
        // The progress indicator stays until handleMessage receives the order_initreissueinvoice
        // reply.
        showProgress();
        RequestBuilder reissueInvoiceRequest=AppContext.newRequest();
        HashMap<String,Object> map=new HashMap<String, Object>();
        map.put("orderId", orderId);
        map.put("userToken", UserSession.getUserToken());
        map.put("invokerSource", 2);
        reissueInvoiceRequest.setRequest("/myyhdmobile/invoice/initReissueInvoice?", RequestParams.build("initReissueInvoice", (Object) map), new InitSubmitInvoiceTypeToken(this).getType());
        reissueInvoiceRequest.setHandler(handler, R.id.order_initreissueinvoice);
        reissueInvoiceRequest.execute();
    }


    /**
     * Returning true consumes the back key, so both this path and onBackPressed end in the same
     * confirm dialog. Other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            showExitConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view is recorded on every resume, not only on first creation.
        StatsTracker.trackLoginPage();
    }
}
