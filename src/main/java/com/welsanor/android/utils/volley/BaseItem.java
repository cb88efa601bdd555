package com.welsanor.android.utils.volley;

import java.io.Serializable;

/**
 * Base of the reply models Gson fills; Serializable so that models travel in Intents.
 */
public class BaseItem implements Serializable {
}
