package pl.torvavik.base.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

// Marks code that shrinkers must keep.
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface Keep {
}
