/*
 * Carries the outcome of liking or unliking an item: its id, the new like state, the resulting
 * count and whether the request succeeded.
 */
package com.belnetec.baselibrary.entity;

public class LikesEvent {
    private String id;

    private boolean like;

    private int curLikeCount;

    private boolean success;

    public LikesEvent(String id, boolean like, int curLikeCount, boolean success) {
        this.id = id;
        this.like = like;
        this.curLikeCount = curLikeCount;
        this.success = success;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A negative count reads as 0 (for example, -1 gives 0), while the setter still stores the raw
     * value.
     */
    public int getCurLikeCount() {
        return Math.max(0, curLikeCount);
    }

    public void setCurLikeCount(int curLikeCount) {
        this.curLikeCount = curLikeCount;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
