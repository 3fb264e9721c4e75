/*
 * Keeps one server-sent-event stream per store id in a shared static map. subscribe opens a
 * stream, sends a greeting and registers it; sendMessage and sendMessageOfCount write only to
 * stores already in the map, the latter with an order count from SseEmmiterService.
 */
package com.example.controller;

import com.example.service.OrdersService;
import com.example.service.SseEmmiterService;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

@RestController
@RequestMapping("/sse")
public class SseEmmiterController {
    /**
     * Counts subscriptions made; nothing in this class reads it.
     */
    private static AtomicInteger count = new AtomicInteger(0);

    @Resource
    private SseEmmiterService sseEmmiterService;

    //保存每个商家与前端建立的连接，用于向商家推送消息
    private static final Map<Integer,SseEmitter> sseEmitterMap = new ConcurrentHashMap<>();

    @Resource
    private OrdersService ordersService;

    // 前端通过自己的id来进行订阅
    @GetMapping(path = "/subscribe/{storeId}",produces = "text/event-stream")
    public SseEmitter subscribe(@PathVariable("storeId") Integer storeId) throws IOException {
        // A zero timeout is applied to the async request, and servlet containers treat zero as no
        // time limit.
        SseEmitter sseEmitter = new SseEmitter(0L);
        // 发消息给 前端，与前端建立连结
        sseEmitter.send("连接成功");
        // 发送完成的回调
        sseEmitter.onCompletion(completionCallBack(storeId));
        // 发送超时的回调
        sseEmitter.onTimeout(timeOutCallBack(storeId));
        // 发生错误的回调
        sseEmitter.onError(errorCallBack(storeId));
        // 订阅者
        sseEmitterMap.put(storeId, sseEmitter);
        // Registration follows the greeting send, so if that send throws the store is not added;
        // subscribing again with the same id replaces the earlier emitter.
        count.getAndIncrement();
        return sseEmitter;
    }

    /**
     * 向已订阅的商家发送消息
     * @param message
     */
    public void sendMessage(Integer storeId, Object message) {
        // 判断订阅Map里面有没有这个商家 的信息
       if(sseEmitterMap.containsKey(storeId)){
           try{
               SseEmitter sseEmitter = sseEmitterMap.get(storeId);
               sseEmitter.send(message);
           } catch (IOException e) {
               // The failed emitter leaves the map before the exception is rethrown, so later
               // sends to this store are skipped until it subscribes again.
               remove(storeId);
               throw new RuntimeException(e);
           }
       }
    }

    @GetMapping("orderCounts")
    public void sendMessageOfCount(Integer storeId,String message) {
        // 判断订阅Map里面有没有这个商家 的信息
        if(sseEmitterMap.containsKey(storeId)){
            // A service result of 7 gives {'type':'orderCount','count':7}, built by string
            // concatenation.
            String s = "{'type':'orderCount','count':" + sseEmmiterService.ordersCountCallback(storeId) + "}";
            sendMessage(storeId, s);
        }
    }

    /**
     * 一旦移除了就无法再以前为基础向前端发送数据了，可能有处理过程但是无法推送了
     * @param storeId
     */
    private void remove(Integer storeId) {
        sseEmitterMap.remove(storeId);
    }

    /**
     * All three callbacks are empty, so a finished, timed-out or failed stream stays in the map
     * until a send to it fails.
     */
    private Runnable completionCallBack(Integer storeId) {
        return () ->  {

        };
    }

    private Runnable timeOutCallBack(Integer storeId) {
        return () ->  {

        };
    }

    private Consumer<Throwable> errorCallBack(Integer storeId) {
        return (throwable) ->  {

        };
    }
}
