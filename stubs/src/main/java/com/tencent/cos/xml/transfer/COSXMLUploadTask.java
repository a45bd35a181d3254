/* Stand-in for Tencent Cloud COS Android SDK (not served here): the members the app uses.
 * The upload stores the file in a local folder: the system property cos.store.dir, by default
 * java.io.tmpdir/cos-store; the object goes to <store>/<bucket>/<cosPath>. */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import java.io.*;
import java.security.MessageDigest;

/**
 * Unlike the real upload task, this one has no pause, resume or cancel: once started, the copy
 * runs until it completes or fails.
 */
public class COSXMLUploadTask {
    public static class COSXMLUploadTaskResult extends CosXmlResult {
        /** Hex MD5 of the stored content. */
        public String eTag;
    }

    private final CosXmlService service;
    private final String srcPath;
    private final CosXmlRequest request;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    private TransferState state = TransferState.WAITING;
    private CosXmlResult result;
    private CosXmlClientException error;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.srcPath = srcPath;
        this.request = new CosXmlRequest(bucket, cosPath);
    }

    void start() {
        Thread t = new Thread(this::run, "cos-upload");
        t.setDaemon(true);
        t.start();
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener l) { progressListener = l; }
    public synchronized void setTransferStateListener(TransferStateListener l) { stateListener = l; }
    public synchronized TransferState getTaskState() { return state; }

    /** A listener set after the upload ended is told the outcome at once. */
    public void setCosXmlResultListener(CosXmlResultListener l) {
        CosXmlResult r; CosXmlClientException e;
        synchronized (this) { resultListener = l; r = result; e = error; }
        if (l != null && r != null) l.onSuccess(request, r);
        else if (l != null && e != null) l.onFail(request, e, null);
    }

    private void run() {
        setState(TransferState.IN_PROGRESS);
        try {
            // The credentials are fetched only so that a failure can be reported; nothing is
            // signed with them here, whereas the real SDK signs each request with them.
            service.getCredentialProvider().getCredentials();
        } catch (Exception e) {
            fail(new CosXmlClientException(10001, "credentials: " + e.getMessage(), e));
            return;
        }
        String bucket = request.getBucket(), cosPath = request.getCosPath();
        File src = srcPath == null ? null : new File(srcPath);
        if (src == null || !src.isFile()) { fail(new CosXmlClientException(10000, "source file not found: " + srcPath, null)); return; }
        if (bucket == null || bucket.isEmpty() || cosPath == null || cosPath.isEmpty() || (bucket + "/" + cosPath).matches("(.*[/\\\\])?\\.\\.([/\\\\].*)?")) {
            fail(new CosXmlClientException(10000, "bad bucket or object key: " + bucket + "/" + cosPath, null));
            return;
        }
        String root = System.getProperty("cos.store.dir", System.getProperty("java.io.tmpdir") + File.separator + "cos-store");
        File dst = new File(new File(root, bucket), cosPath.replaceFirst("^/+", ""));
        try {
            dst.getParentFile().mkdirs();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            long total = src.length(), done = 0;
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
                byte[] buf = new byte[64 * 1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    md5.update(buf, 0, n);
                    done += n;
                    CosXmlProgressListener p;
                    synchronized (this) { p = progressListener; }
                    if (p != null) p.onProgress(done, total);
                }
            }
            COSXMLUploadTaskResult r = new COSXMLUploadTaskResult();
            // A fixed 200 OK and a file: URI of the stored copy, where the real SDK reports the
            // server's status and the object's URL.
            r.httpCode = 200;
            r.httpMessage = "OK";
            r.accessUrl = dst.toURI().toString();
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) hex.append(String.format("%02x", b));
            r.eTag = hex.toString();
            CosXmlResultListener l;
            synchronized (this) { result = r; l = resultListener; }
            setState(TransferState.COMPLETED);
            if (l != null) l.onSuccess(request, r);
        } catch (Exception e) {
            dst.delete();
            fail(new CosXmlClientException(10002, "store failed: " + e.getMessage(), e));
        }
    }

    private void fail(CosXmlClientException e) {
        CosXmlResultListener l;
        synchronized (this) { error = e; l = resultListener; }
        setState(TransferState.FAILED);
        // The service exception is always null, since no server is contacted.
        if (l != null) l.onFail(request, e, null);
    }

    private void setState(TransferState s) {
        TransferStateListener l;
        synchronized (this) { state = s; l = stateListener; }
        if (l != null) l.onStateChanged(s);
    }
}
