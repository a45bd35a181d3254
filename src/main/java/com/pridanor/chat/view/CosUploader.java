/*
 * Uploads a local file to Tencent COS using the region, bucket and temporary credentials stored in
 * UserPrefs. Each uploadFile call builds its own service and transfer manager, starts the upload,
 * and reports the outcome only through the callback: onConfirm on success, onCancel on failure.
 * The progress and transfer-state listeners are registered but do nothing.
 */
package com.pridanor.chat.view;

import android.content.Context;

import androidx.annotation.Nullable;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import unnamed.UserPrefs;

public class CosUploader {
    /**
     * Credentials are read from UserPrefs at the moment the SDK asks for them, so values stored
     * later are used on the next fetch; nothing is requested from a server here.
     */
    public static class CosCredentialProvider extends BasicLifecycleCredentialProvider {
        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            QCloudLifecycleCredentials credentials = new SessionQCloudCredentials(
                    UserPrefs.INSTANCE.getAccessSecret(),
                    UserPrefs.INSTANCE.getAccessKey(),
                    UserPrefs.INSTANCE.getSecuritytoken(),
                    UserPrefs.INSTANCE.getStartTime(),
                    UserPrefs.INSTANCE.getExpiredTime()
            );
            return credentials;
        }
    }
    /*
     * <p>上传文件到COS</p>
     *
     * filePath 本地文件路径
     */
    public void uploadFile(Context context, String filePath, String key, final ConfirmCallback confirmCallback) {

        // A new provider per upload means no credentials are cached between uploads.
        CosCredentialProvider cosCredentialProvider = new CosCredentialProvider();
        //创建 CosXmlServiceConfig 对象
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(UserPrefs.INSTANCE.getOssEndpoint())
                .isHttps(true)//使用HTTPS请求
                .builder();

        //初始化 COS Service
        CosXmlService cosXmlService = new CosXmlService(context, serviceConfig, cosCredentialProvider);

        //初始化 TransferConfig，这里使用默认配置
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        //初始化 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        String bucket = UserPrefs.INSTANCE.getOssBucket();

        String cosPath = key;

        String srcPath = filePath;

        // A null upload id starts a fresh upload rather than resuming an earlier one.
        String uploadId = null;

        //上传文件
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, uploadId);

        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });

        // Success and failure map to onConfirm and onCancel; no result data, such as the uploaded
        // key, is passed back.
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                confirmCallback.onConfirm();

            }


            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {

                // When a client exception is present, only it is printed; otherwise the service
                // exception is printed.
                if (clientException != null)
                    clientException.printStackTrace();
                else
                    serviceException.printStackTrace();

                confirmCallback.onCancel();

            }
        });

        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });

    }
}
