package com.belnetec.imlib.entity;

import com.belnetec.devpkg.utils.GsonUtils;

import java.nio.charset.StandardCharsets;

/**
 * The extra data of an offline push, sent as JSON bytes.
 */
public class PushInfo {

    public byte[] getBytes() {
        return GsonUtils.toJson(this).getBytes(StandardCharsets.UTF_8);
    }
}
