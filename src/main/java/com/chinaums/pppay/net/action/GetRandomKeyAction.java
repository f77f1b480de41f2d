package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Gets a one-time key for encrypting what the payer types (sent as a RandomKeyRequest). keyId
 * (keyIndex) tells the server which key was used.
 */
public final class GetRandomKeyAction {
    public static final String MSG_TYPE = "71000085";

    private GetRandomKeyAction() {
    }

    public static class Response extends BaseResponse {
        public String randomKey;
        public String keyId;
        public String keyIndex;
    }
}
