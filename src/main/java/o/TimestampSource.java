/*
 * Adds primitive and nullable timestamps and two callback hooks to TemplateExtLoader.
 */
package o;

public interface TimestampSource extends TemplateExtLoader {
   void forEachRemaining(LongAction action);

   Long timestampOrNull();

   void observe(ValueAction action);

   long timestamp();
}
