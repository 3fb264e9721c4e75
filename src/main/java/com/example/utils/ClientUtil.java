/*
 * A standalone main that sends one GET request to a local server on port 3333. It reads the whole
 * response body as a string, parses it as a JSON object, and prints that object's "msg" field.
 */
package com.example.utils;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.io.IOException;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class ClientUtil {
    public static void main(String[] args) throws IOException {
        CloseableHttpClient httpClient = HttpClients.createDefault ( );
        HttpGet httpGet = new HttpGet ("http://localhost:3333/");

        /**
         * 设置请求头部内容类型
         */
        httpGet.setHeader ("contentType","application/json");
        /**
         * 发送请求，获取返回
         */
        CloseableHttpResponse response = httpClient.execute (httpGet);

        System.out.println ("============================");
        // EntityUtils reads the entire entity into memory. The body must be valid JSON object
        // text, or parseObj below fails.
        String strJSON = EntityUtils.toString ( response.getEntity ( ));
        JSONObject entries = JSONUtil.parseObj (strJSON);
        // Prints the value under "msg".
        System.out.println (entries.get ("msg"));

    }


}
