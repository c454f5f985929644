/*
 * Numbers the bindable properties; the mapper's lookup turns them back into names.
 */
package com.cyrivia.ringtones;

public class BR {
    public static final int _all = 0;

    public static final int item = 1;
}
