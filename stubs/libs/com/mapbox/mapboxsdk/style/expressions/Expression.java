// Stand-in for the Mapbox map SDK's Expression (com.mapbox.mapboxsdk.style.expressions), whose
// renderer is native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.style.expressions;

import androidx.annotation.NonNull;

/**
 * A style expression: an operator and its arguments, kept as the app builds it.
 */
public class Expression {

    private final String operator;
    private final Object[] arguments;

    private Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression literal(@NonNull Number number) {
        return new Expression("literal", number);
    }

    public static Expression literal(@NonNull String string) {
        return new Expression("literal", string);
    }

    public static Expression get(@NonNull String key) {
        return new Expression("get", key);
    }

    public static Expression has(@NonNull String key) {
        return new Expression("has", key);
    }

    public static Expression all(@NonNull Expression... input) {
        return new Expression("all", (Object[]) input);
    }

    public static Expression eq(@NonNull Expression left, @NonNull Expression right) {
        return new Expression("==", left, right);
    }

    public static Expression gte(@NonNull Expression left, @NonNull Expression right) {
        return new Expression(">=", left, right);
    }

    public static Expression toNumber(@NonNull Expression input) {
        return new Expression("to-number", input);
    }

    public static Expression toString(@NonNull Expression input) {
        return new Expression("to-string", input);
    }
}
