/*
 * Finds the concrete type that a subclass supplies for a generic parameter somewhere up its
 * superclass chain. Type-variable bindings are carried from each level to the next, so a variable
 * forwarded by an intermediate class resolves to the type given below it.
 */
package com.belnetec.devpkg.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * 读取子类为父类指定的泛型参数
 */
public class GenericTypeUtils {

    /**
     * 沿 clazz 的父类向上，取第一个有 index+1 个泛型参数的父类的第 index 个实参（已代入子类给的类型）。
     * 例如 new ResponseConverter&lt;Foo&gt;() {} 的 index 1 为 Foo（ResponseConverter&lt;T&gt; extends Converter&lt;Object, T&gt;）
     *
     * @return 取不到具体类型时为 null
     */
    public static Type getGenericType(Class<?> clazz, int index) {
        // Maps each superclass type variable to the argument bound to it so far.
        Map<TypeVariable<?>, Type> resolved = new HashMap<>();
        Class<?> current = clazz;
        while (current != null && current != Object.class) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                Class<?> raw = (Class<?>) parameterized.getRawType();
                Type[] arguments = parameterized.getActualTypeArguments();
                TypeVariable<?>[] variables = raw.getTypeParameters();
                for (int i = 0; i < arguments.length; i++) {
                    Type argument = arguments[i];
                    // Trace for the example above: the first level binds ResponseConverter's T to
                    // Foo. At Converter<Object, T>, T is looked up and replaced by Foo, so index 1
                    // yields Foo.
                    if (argument instanceof TypeVariable && resolved.containsKey(argument)) {
                        argument = resolved.get(argument);
                    }
                    resolved.put(variables[i], argument);
                    arguments[i] = argument;
                }
                // A still-unresolved variable at index keeps the search climbing. Reaching Object,
                // or a class with no superclass, yields null.
                if (index < arguments.length && !(arguments[index] instanceof TypeVariable)) {
                    return arguments[index];
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }
}
