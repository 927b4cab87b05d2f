/*
 * Maps each item of an RxJava stream to a result value. An optional converter is tried first; when
 * it throws or returns null, the built-in check runs instead. That check wraps input that is not a
 * BaseResponse as a successful response and throws ServerException when the response reports
 * failure. It then picks a target type from an explicit Type, a class passed as the result type, a
 * type argument looked up on a class, or this object's own class, in that order. The target type
 * decides whether the whole response, its data, or an empty default is returned.
 */
package com.belnetec.httputil.exception;

import android.os.Build;

import com.belnetec.devpkg.utils.GenericTypeUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.convert.Converter;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ServerResultFunction<T,R> implements Function<T, R> {
    private final String TAG = "ServerResultFunction";

    private Type type;

    private Converter<T,R> converter;

    /**
     * Either the result class itself (isResultClass true) or a class passed to
     * GenericTypeUtils.getGenericType with index 1.
     */
    private Class<?> clazz;
    private boolean isResultClass;

    /**
     * Leaves type and clazz null, so convertResponse looks up index 1 on this.getClass(), the
     * runtime subclass.
     */
    protected ServerResultFunction() {
    }

    public ServerResultFunction( Class<?> clazz, boolean isClass) {
        this.clazz = clazz;
        isResultClass = isClass;
    }

    public ServerResultFunction( Type type) {
        this.type = type;
    }

    public void setConverter(Converter<T, R> converter) {
        this.converter = converter;
        if(converter != null){
            // Later type lookups read from the converter's class, and isResultClass keeps its old
            // value. If it was true, the converter class itself becomes the target type; a null
            // converter leaves clazz unchanged.
            clazz = converter.getClass();
        }
    }

    @Override
    public R apply(T t) throws Exception {
        if(converter != null){
            // Converter errors are printed and swallowed, so a failing converter only costs one
            // attempt before the built-in path runs on the same input.
            try {
                R result = converter.convertResponse(t);
                if(result == null){
                    return convertResponse(t);
                }
                return result;
            }catch (Throwable e){
                e.printStackTrace();
                return convertResponse(t);
            }
        }
        //验证接口请求结果
        return convertResponse(t);
    }

    private R convertResponse(T t) throws Exception {
        BaseResponse response;
        if (t instanceof BaseResponse) {
            response = (BaseResponse) t;
        } else {
            // Wraps a raw value so the same success check and data extraction apply to it.
            response = BaseResponse.success(t, null);
            LogUtil.d(TAG, "非HttpResponse格式");
        }

        if (!response.isSuccessful()) {
            LogUtil.e(TAG,response.getMessage());
            // Throwing here ends the stream with an error that carries the server's code and
            // message.
            throw new ServerException(response.getCode(), response.getMessage());
        }
        // Null data is only logged here; the type checks below decide what to return for it.
        if (response.getData() == null) {
            LogUtil.e(TAG,"response data is null");
        }
        Type actualType;
        if(type!=null){
            actualType = type;
        }else {
            if(clazz ==null){
                actualType = GenericTypeUtils.getGenericType(this.getClass(), 1);
            }else {
                if(isResultClass){
                    actualType = clazz;
                }else {
                    actualType = GenericTypeUtils.getGenericType(clazz, 1);
                }
            }
        }
        final Class<?> dataType;
        // A Class is used directly, and a ParameterizedType is reduced to its raw class, e.g.
        // List<String> becomes List.class. Anything else, including a null actualType, fails with
        // code 1001.
        if(actualType instanceof Class){
            dataType = (Class<?>) actualType;
            LogUtil.d(TAG, "数据泛型:"+dataType.getName());
        }else {
            if(actualType instanceof ParameterizedType){
                Type rawType = ((ParameterizedType) actualType).getRawType();
                dataType = (Class<?>) rawType;
                // Type.getTypeName is only available on Android from API 28 (P).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    LogUtil.d(TAG, "rawType="+rawType.getTypeName());
                }else {
                    LogUtil.d(TAG, "数据泛型ParameterizedType:"+dataType.getName());
                }
            }else {
                LogUtil.e(TAG,response.getMessage());
                throw new ServerException(1001, response.getMessage());
            }
        }
        if (dataType == BaseResponse.class) {
            // A BaseResponse target gets the whole response, code and message included.
            return (R) response;
        } else {
            Object data = response.getData();
            if (data == null) {
                // Null data becomes an empty list for a List, else a fresh instance from the
                // no-argument constructor; this throws if the type has none.
                if (dataType == List.class) {
                    return (R) new ArrayList<>();
                }
                return (R) dataType.newInstance();
            }
            // The cast is unchecked, so data of the wrong type fails only where the caller uses
            // it.
            return (R) data;
        }
    }
}
