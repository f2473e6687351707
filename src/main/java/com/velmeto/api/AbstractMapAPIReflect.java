/*
 * Gives map wrappers a way to build SDK objects and call SDK methods by name through reflection,
 * so one wrapper class serves whichever map SDK VelmeToAPIUtil resolves. A constructor or method
 * is chosen by matching the runtime arguments against each candidate's parameter types, with
 * primitive parameters matched to their boxed wrappers. Any failure inside the reflective call is
 * rethrown as IllegalStateException, and finding no match throws IllegalArgumentException.
 */
package com.velmeto.api;

import com.velmeto.api.maps.util.VelmeToAPIUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Base of the wrappers over the map SDK's classes: mClass is the SDK class named by the wrapper
 * (resolved for the current map API type), mInstance the SDK object.
 */
public abstract class AbstractMapAPIReflect {
    protected Class<?> mClass;
    protected Object mInstance;

    protected AbstractMapAPIReflect() {
    }

    protected AbstractMapAPIReflect(String className) {
        // The SDK class is resolved once here, from the short name, for the map type current at
        // construction time.
        mClass = VelmeToAPIUtil.getClassByName(className);
    }

    protected AbstractMapAPIReflect(String className, Object instance) {
        // Runs the one-argument constructor first, so mClass is resolved before the instance is
        // stored.
        this(className);
        mInstance = instance;
    }

    public Object getInstance() {
        return mInstance;
    }

    public void setInstance(Object instance) {
        mInstance = instance;
    }

    /** Builds an SDK object of mClass with the constructor that takes these arguments. */
    protected Object newSdkInstance(Object... args) {
        // Takes the first public constructor that accepts the arguments; getConstructors returns
        // them in no fixed order, so if several overloads accept the same arguments, which one
        // runs is not defined.
        for (Constructor<?> constructor : mClass.getConstructors()) {
            if (accepts(constructor.getParameterTypes(), args)) {
                try {
                    // Any exception from the SDK constructor, including one the constructor itself
                    // throws, is wrapped in IllegalStateException.
                    return constructor.newInstance(args);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("No constructor of " + mClass.getName() + " takes these arguments");
    }

    /** Calls the SDK method of this name on mInstance, or the static one when mInstance is unused. */
    protected Object call(String methodName, Object... args) {
        return callOn(mClass, mInstance, methodName, args);
    }

    protected static Object callOn(Class<?> clazz, Object target, String methodName, Object... args) {
        // Searches public methods, inherited ones included, and invokes the first one whose name
        // and arguments match.
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(methodName) && accepts(method.getParameterTypes(), args)
                    && (target != null || Modifier.isStatic(method.getModifiers()))) {
                try {
                    return method.invoke(target, args);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("No method " + methodName + " of " + clazz.getName() + " takes these arguments");
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        // Arity must match exactly; a varargs SDK parameter is an array type and needs its array
        // passed as a single argument.
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            // A null argument fits any reference parameter but no primitive one.
            if (args[i] == null) {
                if (type.isPrimitive()) {
                    return false;
                }
            } else if (!box(type).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        return Object.class;
    }
}
