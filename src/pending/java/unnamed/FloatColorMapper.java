/*
 * Mapper for three float inputs: mapColor packs them with packColor and passes the packed value,
 * along with the originals, to mapChannelB. map wraps this mapper in a WatermarkSource and ignores
 * the converter.
 */
package unnamed;

public interface FloatColorMapper extends Mapper
{
    @Override
    default VectorizedMapper map(final ValueConverter converter) {
        return new WatermarkSource(this);
    }
    
    default float mapColor(final float first, final float second, final float third) {
        // mapChannelA is not used on this path; only channel B determines the result.
        return this.mapChannelB(this.packColor(first, second, third), first, second, third);
    }
    
    float mapChannelA(final long packed, final float first, final float second, final float third);
    
    float mapChannelB(final long packed, final float first, final float second, final float third);
    
    long packColor(final float first, final float second, final float third);
}
