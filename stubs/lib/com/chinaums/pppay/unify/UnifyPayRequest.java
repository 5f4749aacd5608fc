// Stand-in for the ChinaUMS UnifyPay SDK (com.chinaums.pppay.unify), a billing service no registry serves: written for this project.
package com.chinaums.pppay.unify;

/** One payment request: the channel (e.g. "04") and the payment data the shop's prepay answered. */
public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
