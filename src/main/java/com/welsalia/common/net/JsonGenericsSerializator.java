package com.welsalia.common.net;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Reads a JSON answer into the callback's type with Gson. */
public class JsonGenericsSerializator {
    private final Gson gson = new Gson();

    public <T> T transform(String response, Type type) {
        return gson.fromJson(response, type);
    }
}
