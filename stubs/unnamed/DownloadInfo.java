package unnamed;

import java.io.File;

/**
 * Stand-in for OkDownload's BreakpointInfo under the name the main module's downloader gives it: the download's
 * address, file, total length and the bytes already there.
 */
public class DownloadInfo extends BreakpointInfo {
    public DownloadInfo(String url, File file) {
        super(url, file);
    }

    static DownloadInfo of(BreakpointInfo info) {
        DownloadInfo copy = new DownloadInfo(info.getUrl(), info.getFile());
        copy.setTotalLength(info.getTotalLength());
        copy.setTotalOffset(info.getTotalOffset());
        return copy;
    }
}
