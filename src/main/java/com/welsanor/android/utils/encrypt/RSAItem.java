package com.welsanor.android.utils.encrypt;

import com.welsanor.android.utils.volley.BaseItem;

/**
 * Reply of user/get_encryptionkey: the public key (hex exponent e, hex modulus n) and the id of
 * the key pair the server keeps (rkey), sent back with each encrypted password.
 */
public class RSAItem extends BaseItem {
    private String e;
    private String n;
    private String rkey;

    public String getE() {
        return e;
    }

    public String getN() {
        return n;
    }

    public String getRkey() {
        return rkey;
    }
}
