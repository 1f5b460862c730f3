package com.pelvivel.jk.weather.modules.news.entitys;

/**
 * Answer of the news "encrypt" request: the encrypted device id that later stream requests send.
 */
public class EncryptResponse {
    /**
     * No default is assigned, so it reads null until a deserializer fills it.
     */
    private String encrypt;

    public String getEncrypt() {
        return encrypt;
    }
}
