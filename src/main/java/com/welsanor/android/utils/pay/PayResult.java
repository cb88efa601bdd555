/*
 * Splits the raw text on ';' and keeps, for each part that names a field, the text between "key={"
 * and the part's last '}'. Parts for other fields are ignored, and a field that is missing or a
 * null input leaves its getter returning null.
 */
package com.welsanor.android.utils.pay;

/**
 * Alipay's answer to PayTask.pay, of the form "resultStatus={9000};memo={...};result={...}".
 * resultStatus "9000" means paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested first because it also starts with "result". With the two
            // tests swapped, the status part would be read as result and give an empty string.
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            }
        }
    }

    private String valueOf(String part, String key) {
        String prefix = key + "={";
        int end = part.lastIndexOf("}");
        // A part that does not match the "key={...}" form gives "" rather than null; "result={}"
        // also gives "".
        return part.startsWith(prefix) && end >= prefix.length() ? part.substring(prefix.length(), end) : "";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
