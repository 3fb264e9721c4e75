/*
 * Holds the code, message and payload that endpoints return. success wraps optional data with the
 * SUCCESS code and message, and error carries a caller-chosen code and message with no data.
 */
package com.example.common;

import com.example.common.enums.ResultCodeEnum;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/*
    接口统一返回的结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Result
{
    private String code;
    private String msg;
    private Object data;

    public static Result success()
    {
        return success(null);
    }

    public static Result success(Object data)
    {
        return new Result(ResultCodeEnum.SUCCESS.code, ResultCodeEnum.SUCCESS.msg, data);
    }

    public static Result error(String code, String msg)
    {
        return new Result(code, msg, null);
    }
}
