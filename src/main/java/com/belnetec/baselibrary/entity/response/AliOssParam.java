package com.belnetec.baselibrary.entity.response;

import java.io.Serializable;

/**
 * The upload parameters of the object storage.
 */
public class AliOssParam implements Serializable {
    private static final long serialVersionUID = 1L;
}
