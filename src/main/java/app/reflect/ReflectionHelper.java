/*
 * Chooses one makeAccessible implementation when the class is first initialised:
 * LegacyReflectionHelper below API level 9, ModernReflectionHelper otherwise; callers go through
 * IMPL, which never changes after that.
 */
package app.reflect;

import app.platform.AndroidVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionHelper {
    public static final ReflectionHelper IMPL;

    static {
        ReflectionHelper reflectionHelper;
        if (AndroidVersion.API_LEVEL < 9) {
            reflectionHelper = new LegacyReflectionHelper();
        } else {
            reflectionHelper = new ModernReflectionHelper();
        }
        IMPL = reflectionHelper;
    }

    public abstract void makeAccessible(AccessibleObject ao);
}
