/*
 * A single-method source of an okhttp ResponseBody, read through getBody.
 */
package unnamed;

import okhttp3.ResponseBody;

public interface ResultSupplier {
   
   ResponseBody getBody();
}
