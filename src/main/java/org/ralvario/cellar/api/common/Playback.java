/*
 * Method marker annotation with no elements, kept at runtime so reflection can detect it.
 */
package org.ralvario.cellar.api.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Playback {
}
