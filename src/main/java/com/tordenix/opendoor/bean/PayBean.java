package com.tordenix.opendoor.bean;

/**
 * Plain holder for a payment response: merchant and order details, the amount, status and error
 * fields, channel identifiers, a signature and a nested AppPayRequest. Every field is a String
 * except appPayRequest, so amounts and timestamps are kept as text and must be parsed before any
 * arithmetic or comparison. It has no base class and no logic: each getter returns its field, each
 * setter overwrites it, and any field never set stays null.
 */
public class PayBean {

    private String merName;//商户名称;


    private String merOrderId;//订单号;
    /**
     * status is a separate field from targetStatus below, so the two can hold different values at
     * once.
     */
    private String status;


    /**
     * Kept as a String, so its unit and format are whatever was stored; parse it before doing
     * arithmetic.
     */
    private String totalAmount;//订单金额;


    private String errCode;//具体错误码
    /**
     * Stored as given; this class neither computes nor checks it.
     */
    private String sign;//报文签名;
    private String seqId;//流水号;
    private String errMsg;//交易描述/错误描述;
    private String targetSys;//渠道类型;
    /**
     * Shares its name with Data's qrCode, but the two classes are unrelated types, so a value must
     * be copied between them by hand.
     */
    private String qrCode;//二维码字符串;
    private String msgType;
    private String msgSrc;//交易类型;


    private String connectSys; //渠道商订单流水号;
    private String tid; // 终端ID;
    private String delegatedFlag; //渠道代理标志;
    private String mid; //商户ID号;
    private String targetMid; //渠道商户ID号;
    private String msgId; //请求报文标识;
    private String targetStatus; //渠道支付状态;
    private String settleRefId; //清算参考号;
    private String srcReserve; //系统保留域;

    /**
     * Timestamp kept as text, so ordering by it depends on its string format.
     */
    private String responseTimestamp;
    /**
     * Only non-String field; null until setAppPayRequest stores one.
     */
    private AppPayRequest appPayRequest;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this bean.
     */
    public AppPayRequest getAppPayRequest() {
        return appPayRequest;
    }

    public String getConnectSys() {
        return connectSys;
    }

    public String getDelegatedFlag() {
        return delegatedFlag;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getMerName() {
        return merName;
    }

    public String getMerOrderId() {
        return merOrderId;
    }

    public String getMid() {
        return mid;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgSrc() {
        return msgSrc;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getResponseTimestamp() {
        return responseTimestamp;
    }

    public String getSeqId() {
        return seqId;
    }

    public String getSettleRefId() {
        return settleRefId;
    }

    public String getSign() {
        return sign;
    }

    public String getSrcReserve() {
        return srcReserve;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetMid() {
        return targetMid;
    }

    public String getTargetStatus() {
        return targetStatus;
    }

    public String getTargetSys() {
        return targetSys;
    }

    public String getTid() {
        return tid;
    }

    /**
     * Returns the text exactly as stored, e.g. a value set as "100" comes back as "100", not as a
     * number.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Keeps the given reference rather than a copy, so later changes to that object show through
     * getAppPayRequest.
     */
    public void setAppPayRequest(AppPayRequest appPayRequest) {
        this.appPayRequest = appPayRequest;
    }

    public void setConnectSys(String connectSys) {
        this.connectSys = connectSys;
    }

    public void setDelegatedFlag(String delegatedFlag) {
        this.delegatedFlag = delegatedFlag;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setMerOrderId(String merOrderId) {
        this.merOrderId = merOrderId;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgSrc(String msgSrc) {
        this.msgSrc = msgSrc;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setResponseTimestamp(String responseTimestamp) {
        this.responseTimestamp = responseTimestamp;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public void setSettleRefId(String settleRefId) {
        this.settleRefId = settleRefId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSrcReserve(String srcReserve) {
        this.srcReserve = srcReserve;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetMid(String targetMid) {
        this.targetMid = targetMid;
    }

    public void setTargetStatus(String targetStatus) {
        this.targetStatus = targetStatus;
    }

    public void setTargetSys(String targetSys) {
        this.targetSys = targetSys;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
