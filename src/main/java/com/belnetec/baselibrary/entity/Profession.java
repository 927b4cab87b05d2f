package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A profession the user can pick.
 */
public class Profession implements Serializable {
    private static final long serialVersionUID = 1L;

    private String professional;

    public String getProfessional() {
        return professional;
    }
}
