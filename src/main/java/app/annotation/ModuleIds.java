/*
 * A class-retention annotation on types that lists the string ids a module serves. It is written
 * into class files but is not visible to reflection at runtime.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The tab types a module class serves; IQfqModuleLoader$$app_identify lists the same ids.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleIds {
    String[] ids();
}
