// Stand-in for the ChinaUMS UnifyPay SDK (com.chinaums.pppay.unify), a billing service no registry serves: written for this project.
package com.chinaums.pppay.unify;

/** Told how a payment request ended. */
public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
