package com.welsalia.common.net;

import android.content.Context;

/** Takes the data out of a service answer; a missing answer gives null. */
public class ConvertUtil<T> {
    public ConvertUtil(Context context) {
    }

    public T convert(ResultBase<T> result) {
        return result == null ? null : result.getData();
    }
}
