/*
 * Handles the image-upload response for FeedBackSubmitService. On success it reads the response
 * data as a list of URL strings and stores them comma-joined as the bean's attachment URL. It then
 * starts the feedback submission, so with images the feedback is sent only after the upload
 * returns data.
 */
package com.pelvivel.jk.weather.modules.feedback.service;

import com.pelvivel.jk.weather.base.http.callback.LuckCallback;
import com.pelvivel.jk.weather.base.response.BaseResponse;

import java.util.List;

class ImageUploadCallback  extends LuckCallback<BaseResponse> {
    final FeedBackSubmitService service;

    ImageUploadCallback(FeedBackSubmitService feedBackSubmitService) {
        this.service = feedBackSubmitService;
    }

    @Override
    public void onFailure(String errMsg) {
    }

    @Override
    public void onSuccess(BaseResponse response) {
        try {
            // A null response or null data ends here without submitting.
            if(response != null && response.getData() != null){
                List<String> imgList = (List<String>)response.getData();
                service.bean.setAttachmentUrl(service.setImageUrl(imgList));
                service.submitFeedBack();
            }
        } catch (Exception e) {
            // Exceptions from using the data as strings or from the submit are printed, and no
            // submission follows.
            e.printStackTrace();
        }
    }
}
