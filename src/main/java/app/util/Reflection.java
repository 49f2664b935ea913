/*
 * Provides reflective method lookup and invocation helpers. Each lookup first tries
 * getDeclaredMethod, which finds methods of any visibility declared on the class itself. If that
 * fails, it falls back to getMethod, which finds public methods including inherited ones. invoke
 * makes the method accessible and unwraps InvocationTargetException, so callers see the target's
 * own exception. CachedMethod resolves its method once and reports failures as unchecked errors,
 * while callStatic and invokeMethodQuietly print failures and return null.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import runtime.AppRuntime;

public class Reflection {
    /**
     * Type and method are fixed by the constructor; value is not read or written by the code shown
     * here.
     */
    public static final class CachedMethod<T> {
        public Method method = null;
        public Class<?> type = null;
        public T value = null;

        public CachedMethod(Class<?> paramClass, String paramString, Class<?>[] paramArrayOfClass) {
            type = paramClass;
            try {
                method = type.getDeclaredMethod(paramString, paramArrayOfClass);
                return;
            } catch (Throwable throwable) {
                try {
                    method = type.getMethod(paramString, paramArrayOfClass);
                    return;
                } catch (NoSuchMethodException noSuchMethodException) {
                    throw new NoSuchMethodError(noSuchMethodException.getMessage());
                }
            }
        }

        /**
         * Unlike invoke below, this does not call setAccessible, and it wraps checked exceptions
         * thrown by the target in RuntimeException.
         */
        public final T call(Object paramObject, Object[] paramArrayOfObject) {
            try {
                return (T) method.invoke(paramObject, paramArrayOfObject);
            } catch (InvocationTargetException invocationTargetException) {
                Throwable throwable = invocationTargetException.getTargetException();
                if (throwable instanceof RuntimeException)
                    throw (RuntimeException) throwable;
                if (throwable instanceof Error)
                    throw (Error) throwable;
                throw new RuntimeException(throwable);
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            } catch (Exception exception) {
                throw new RuntimeException(exception);
            }
        }
    }

    /**
     * Loads and initializes the class through the runtime's loader and calls a no-argument static
     * method; null is returned both on failure and when the method itself returns null.
     */
    public static Object callStatic(String clsName, String method) {
        try {
            Class<?> cls = Class.forName(clsName, true, AppRuntime.classLoader);
            return invokeStatic(cls, method, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object invoke(Object paramObject, Method paramMethod, Object[] paramArrayOfObject) throws Exception {
        paramMethod.setAccessible(true);
        try {
            return paramMethod.invoke(paramObject, paramArrayOfObject);
        } catch (InvocationTargetException invocationTargetException) {
            Throwable throwable = invocationTargetException.getTargetException();
            // Checked exceptions from the target propagate unchanged here, unlike in
            // CachedMethod.call.
            if (throwable instanceof Exception)
                throw (Exception) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
            throw new RuntimeException(throwable);
        }
    }

    public static Object invokeMethod(Object paramObject, String paramString, Class[] paramArrayOfClass, Object[] paramArrayOfObject) throws Exception {
        Class clazz;
        Method method;
        // A null target returns null without any lookup.
        if (paramObject == null)
            return null;
        // Lookup uses the runtime class, so a private method declared only in a superclass is
        // found by neither lookup.
        clazz = paramObject.getClass();
        try {
            method = clazz.getDeclaredMethod(paramString, paramArrayOfClass);
        } catch (Throwable throwable) {
            // If this also fails, NoSuchMethodException propagates to the caller.
            method = clazz.getMethod(paramString, paramArrayOfClass);
        }
        return invoke(paramObject, method, paramArrayOfObject);
    }

    public static Object invokeMethodQuietly(Object paramObject, String paramString, Class[] paramArrayOfClass, Object[] paramArrayOfObject) {
        try {
            return invokeMethod(paramObject, paramString, paramArrayOfClass, paramArrayOfObject);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static Object invokeStatic(Class paramClass, String paramString, Class[] paramArrayOfClass, Object[] paramArrayOfObject) throws Exception {
        Method method;
        try {
            method = paramClass.getDeclaredMethod(paramString, paramArrayOfClass);
        } catch (Throwable throwable) {
            method = paramClass.getMethod(paramString, paramArrayOfClass);
        }
        // Passing a null receiver means an instance method fails with NullPointerException.
        return invoke(null, method, paramArrayOfObject);
    }
}
