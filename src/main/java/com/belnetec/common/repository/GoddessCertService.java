/*
 * Declares the Retrofit POSTs for the goddess certification flow. Two take a JSON map body, one
 * takes a list of photo audit requests, and the cancel call sends no body. Only goddessCertPhoto
 * returns data, a GoddessCertInfo.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.db.entity.certification.GoddessCertInfo;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the goddess certification steps.
 */
public interface GoddessCertService {

    @POST("api/auditWomanCertInfo")
    Observable<BaseResponse<Object>> goddessCertInfo(@Body Map<String, Object> map);

    @POST("api/auditWomanCert")
    Observable<BaseResponse<GoddessCertInfo>> goddessCertPhoto(@Body Map<String, Object> map);

    @POST("api/auditWomanCertPhoto")
    Observable<BaseResponse<Object>> goddessCertAlbum(@Body List<AuditPhotoRequest> photos);

    @POST("api/cancelUserWomanCert")
    Observable<BaseResponse<Object>> cancelGoddessCert();
}
