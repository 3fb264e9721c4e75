/*
 * Catches CustomException thrown during request handling, including by JwtInterceptor. It answers
 * with a Result holding the exception's code and message and null data.
 */
package com.example.exception;

import com.example.common.Result;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class GlobalExceptionHandler
{
    @ExceptionHandler(CustomException.class)
    public Result customError(CustomException e)
    {
        return Result.error(e.getCode(), e.getMsg());
    }
}
