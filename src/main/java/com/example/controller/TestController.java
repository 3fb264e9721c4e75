/*
 * Returns a fixed JSON object that Hutool parses from a lenient literal with unquoted keys and
 * single-quoted strings, wrapped in a success Result.
 */
package com.example.controller;

import cn.hutool.json.JSONUtil;

import com.example.common.Result;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The mapping has no leading slash, yet Spring still serves the endpoint at /test/getJson.
 */
@RestController
@RequestMapping("test")
public class TestController {
    // 用于前端测试json数据能否被成功接受
    @GetMapping("/getJson")
    public Result getJson()
    {
        // 把json字符串转化为json对象
        return Result.success(JSONUtil.parseObj("{a : 1 , b:[ 'a','bc']}"));
    }
}
