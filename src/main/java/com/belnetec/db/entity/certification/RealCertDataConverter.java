/*
 * Turns the RealCertDataBean nested in CertificationInfo to and from JSON text through one shared
 * Gson instance. Null maps to null in both directions, so a missing value round-trips as null
 * rather than as an empty bean.
 */
package com.belnetec.db.entity.certification;

import com.belnetec.db.entity.certification.CertificationInfo.RealCertDataBean;
import com.google.gson.Gson;

public class RealCertDataConverter {

    private static final Gson GSON = new Gson();

    public RealCertDataBean convertToEntityProperty(String databaseValue) {
        return databaseValue == null ? null : GSON.fromJson(databaseValue, RealCertDataBean.class);
    }

    public String convertToDatabaseValue(RealCertDataBean entityProperty) {
        return entityProperty == null ? null : GSON.toJson(entityProperty);
    }
}
