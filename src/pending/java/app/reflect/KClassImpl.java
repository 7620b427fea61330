/*
 * Wraps a Java Class as a DeclarationContainer for the case where full reflection is absent.
 * Equality and the hash code come from the wrapped class.
 */
package app.reflect;

import app.util.KotlinHelpers;

public final class KClassImpl implements DeclarationContainer {
    public final Class jClass;

    public KClassImpl(Class cls) {
        KotlinHelpers.checkNotNullParameter(cls, "jClass");
        this.jClass = cls;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof KClassImpl) && KotlinHelpers.areEqual(this.jClass, ((KClassImpl) obj).jClass);
    }

    public final int hashCode() {
        return this.jClass.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.jClass.toString());
        // The suffix marks that only the Java class is known.
        sb.append(" (Kotlin reflection is not available)");
        return sb.toString();
    }
}
