/*
 * Declares the Retrofit endpoints for real-person certification: a GET for the current
 * certification info, plus POSTs for the face scan, photo and WeChat audits, for completing,
 * cancelling and closing the process, and for reselecting the audited avatar. Bodies are JSON
 * maps, except the photo audit, which posts a list of AuditPhotoRequest, and the three calls that
 * send no body. Only the info read and the face scan return data.
 */
package com.belnetec.common.repository;

import com.belnetec.baselibrary.entity.request.AuditPhotoRequest;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.certification.ScanFaceResult;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit service for the real-person certification.
 */
public interface RealPersonCertService {

    @GET("api/getUserCertInfo")
    Observable<BaseResponse<CertificationInfo>> getCertificationInfo();

    @POST("api/auditUserRealCert")
    Observable<BaseResponse<ScanFaceResult>> realPersonScanFaceAuth(@Body Map<String, Object> map);

    @POST("api/auditUserRealPhoto")
    Observable<BaseResponse<Object>> auditUserPhoto(@Body List<AuditPhotoRequest> photos);

    @POST("api/auditUserRealWechat")
    Observable<BaseResponse<Object>> auditUserWechat(@Body Map<String, Object> map);

    @POST("api/auditManRealAudit")
    Observable<BaseResponse<Object>> menCompleteCert();

    @POST("api/cancelUserRealCert")
    Observable<BaseResponse<Object>> cancelRealCert();

    @POST("api/closeUserRealAudit")
    Observable<BaseResponse<Object>> closeRealPersonAuth();

    @POST("api/reselectAuditRealAvatar")
    Observable<BaseResponse<Object>> reselectAuditRealAvatar(@Body Map<String, Object> map);
}
