/*
 * Sends user feedback from a background IntentService. onHandleIntent reads a hasImage flag and a
 * parcelable FeedBackBean from the intent. Without images it sends the bean at once. With images
 * it first compresses the photos and uploads them as a multipart map, and ImageUploadCallback
 * later calls submitFeedBack. Both requests go through startRequest, which enqueues them
 * asynchronously with a callback that holds this service. Because of that, bean must already be
 * set when the upload callback runs.
 */
package com.pelvivel.jk.weather.modules.feedback.service;

import android.app.IntentService;
import android.content.Intent;

import com.pelvivel.jk.weather.base.http.ApiCreator;
import com.pelvivel.jk.weather.modules.feedback.bean.FeedBackBean;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.modules.feedback.business.FeedBackService;
import com.pelvivel.jk.weather.utils.BitmapUtils;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackSubmitService extends IntentService {

    /**
     * Replaced by the intent's "photolist" extra when hasImage is true.
     */
    private ArrayList<ImageInfoBean> photoList = new ArrayList<>();
    private boolean hasImage;
    /**
     * Package-private so ImageUploadCallback can write the attachment URLs into it before
     * resubmitting.
     */
    FeedBackBean bean;

    /**
     * One Retrofit API instance per service object, shared by the upload and the submit request.
     */
    final FeedBackService request = ApiCreator.createApi(FeedBackService.class);

    public FeedBackSubmitService() {
        super("FeedBackSubmitService");
    }


    public FeedBackSubmitService(String name) {
        super(name);
    }


    /**
     * A null call or callback is silently ignored. enqueue returns at once, so the response
     * arrives on a callback after onHandleIntent may already have finished.
     */
    public void startRequest(Call call, Callback callback){
        if(call == null || callback == null){
            return;
        }
        call.enqueue(callback);
    }

    /**
     * Turns each processed entry into the File returned by BitmapUtils.compressImage and passes
     * the list to uploadImage. The loop covers indices up to size minus two, so a three-entry list
     * yields files for entries 0 and 1. A null or empty list still reaches uploadImage, with no
     * parts.
     */
    private void setFile(ArrayList<ImageInfoBean> infoBeans){
        ArrayList<File> fileList = new ArrayList<>();
        if(!CommonUtils.isListNullOrEmpty(infoBeans)){
            final int photoSize = infoBeans.size();
            for (int i = 0; i < photoSize-1; i++) {
                File file = new File(BitmapUtils.compressImage(infoBeans.get(i).path));
                if(!file.exists()){
                    file.mkdir();
                }
                fileList.add(file);
            }
        }
        uploadImage(fileList);
    }

    /**
     * Joins the URLs with commas and no trailing separator, so ["a","b","c"] gives "a,b,c". A null
     * or empty list gives an empty string.
     */
    final String setImageUrl(List<String> imageUrlList){
        String imageUrls = "";
        if(!CommonUtils.isListNullOrEmpty(imageUrlList)){
            for (int i = 0; i < imageUrlList.size(); i++) {
                if(i == imageUrlList.size()-1){
                    imageUrls = imageUrls + imageUrlList.get(i);
                }else{
                    imageUrls = imageUrls + imageUrlList.get(i) + ",";
                }
            }
        }
        return imageUrls;
    }

    /**
     * Serializes the current bean, including any attachment URL set by the upload callback, to
     * JSON with Gson. It sends that JSON as the request body.
     */
    final void submitFeedBack(){
        String body =  new Gson().toJson(bean);
        RequestBody requestBodt = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        Call responseCall = request.feedbackSuggestByService(requestBodt);
        SubmitFeedBackCallback submitFeedBackCallback = new SubmitFeedBackCallback(this);
        startRequest(responseCall, submitFeedBackCallback);
    }

    /**
     * Each file becomes a multipart/form-data part. The map key carries the filename into the
     * part's Content-Disposition, so every part is named "files". Two files with the same name
     * share a key, and the later one replaces the earlier.
     */
    private void uploadImage(ArrayList<File> fileCacheList){
        Map<String, RequestBody> params = new HashMap<>();
        for (File file : fileCacheList) {
            //创建RequestBody
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            //添加到容器中
            params .put("files\"; filename=\"" + file.getName(), fileBody);
        }
        Call uploadCall = request.uploadByService(params);
        ImageUploadCallback callback = new ImageUploadCallback(this);
        startRequest(uploadCall, callback);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The extra defaults to false when missing, which takes the direct-submit branch.
        hasImage = intent.getBooleanExtra("hasImage", false);
        bean  = intent.getParcelableExtra("bean");
        if(hasImage){ //有图片，先上传图片
            // Unchecked cast of the serializable extra. It expects an ArrayList of ImageInfoBean.
            photoList  = (ArrayList<ImageInfoBean>)intent.getSerializableExtra("photolist");
            setFile(photoList);
        }else{ //无图片直接提交意见反馈
            submitFeedBack();
        }
    }
}
