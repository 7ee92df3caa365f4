/*
 * Holds one stored tracking URL with its id, failure count and status, as read from the repost
 * queue and changed while a resend is in flight.
 */
package com.mivilor.main.core.track;

import java.net.URLDecoder;

public final class RepostItem {
    private int id;
    private String url;
    private int failCount;
    private String status;

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The URL is printed in URL-decoded form using the platform default charset, so the text
        // is readable rather than percent-encoded.
        return "TrackerRepostVo{" +
                "id=" + id +
                ", url='" + URLDecoder.decode(url) + '\'' +
                ", fail_count=" + failCount +
                ", status='" + status + '\'' +
                '}';
    }
}
