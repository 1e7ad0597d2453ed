package unnamed;

/**
 * Empty base type.
 */
public abstract class BaseModel {
    public BaseModel() {}

}
