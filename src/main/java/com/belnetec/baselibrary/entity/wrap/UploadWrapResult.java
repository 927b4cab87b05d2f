/*
 * Carries one upload's identity and outcome from the upload code to its observers. The tags and
 * scene identify the upload, uploadState with uploadResult or apiException reports how it went,
 * and the resource fields describe what was uploaded. Each field is set separately, and nothing
 * here clears a result when an error is set, so observers should check uploadState first.
 */
package com.belnetec.baselibrary.entity.wrap;

import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.httputil.exception.ApiException;

/**
 * The state of one upload that the view models post: which upload (tags, scene, resource), its state and its result
 * or error.
 */
public class UploadWrapResult {
    private String uploadTag;
    private String originalTag;
    private String resultTag;
    private String uploadSceneType;
    /**
     * An int code whose values are defined outside this class; it is 0 until setUploadState is
     * called.
     */
    private int uploadState;
    private UploadResult uploadResult;
    private ApiException apiException;
    private int resourceType;
    private String resourceOperationType;
    private String resourceId;
    private boolean burnAfterReading;
    private String loadingText;

    /** The caller's tag of the upload; an upload without one is known by its local file (the result tag). */
    public String getUploadTag() {
        // For example, a null uploadTag and a resultTag of "a.jpg" give "a.jpg". When both are
        // null the result is null, so comparisons against it should use Objects.equals.
        return uploadTag != null ? uploadTag : resultTag;
    }

    public void setUploadTag(String uploadTag) {
        this.uploadTag = uploadTag;
    }

    public String getOriginalTag() {
        return originalTag;
    }

    public void setOriginalTag(String originalTag) {
        this.originalTag = originalTag;
    }

    public String getResultTag() {
        return resultTag;
    }

    public void setResultTag(String resultTag) {
        this.resultTag = resultTag;
    }

    public void setUploadSceneType(String uploadSceneType) {
        this.uploadSceneType = uploadSceneType;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public UploadResult getUploadResult() {
        return uploadResult;
    }

    public void setUploadResult(UploadResult uploadResult) {
        this.uploadResult = uploadResult;
    }

    public ApiException getApiException() {
        return apiException;
    }

    public void setApiException(ApiException apiException) {
        this.apiException = apiException;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceOperationType() {
        return resourceOperationType;
    }

    public void setResourceOperationType(String resourceOperationType) {
        this.resourceOperationType = resourceOperationType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public boolean isBurnAfterReading() {
        return burnAfterReading;
    }

    public void setBurnAfterReading(boolean burnAfterReading) {
        this.burnAfterReading = burnAfterReading;
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }
}
