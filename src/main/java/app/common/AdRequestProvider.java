package app.common;

@u3eb7.u14df(version = "1.4")
public interface AdRequestProvider {
   /**
    * Returns the request object; the interface sets no rule on null or lifecycle.
    */
   u3eb7.u3e48_2<?> getRequest();
}
