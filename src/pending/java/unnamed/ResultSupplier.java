package unnamed;

public interface ResultSupplier {
   
   ResponseBody getBody();
}
