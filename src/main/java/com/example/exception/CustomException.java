/*
 * Carries a ResultCodeEnum's code and message as an unchecked exception, and also uses the message
 * as the exception message. This lets GlobalExceptionHandler rebuild the matching error Result.
 */
package com.example.exception;

import com.example.common.enums.ResultCodeEnum;

import lombok.Getter;

/*
    业务异常，由GlobalExceptionHandler转为错误的Result
 */
@Getter
public class CustomException extends RuntimeException
{
    private final String code;
    private final String msg;

    public CustomException(ResultCodeEnum resultCodeEnum)
    {
        super(resultCodeEnum.msg);
        this.code = resultCodeEnum.code;
        this.msg = resultCodeEnum.msg;
    }
}
