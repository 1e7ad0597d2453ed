package unnamed;

/**
 * Empty base type; subclasses inherit from ResultUtils.
 */
public abstract class BaseModel extends ResultUtils {
    public BaseModel() {}

}
