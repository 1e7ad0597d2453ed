/*
 * Lookup result that carries one token string; equality, hashing and toString use only the token.
 */
package unnamed;

public final class SidecarMissing extends PhotoLookupResult {
	public final String token;

	public SidecarMissing(String token) {
		this.token = token;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("SidecarMissing(token=");
		builder.append(this.token);
		builder.append(')');
		return builder.toString();
	}

	@Override
	public final int hashCode() {
		// A null token makes hashCode and equals throw NullPointerException.
		return this.token.hashCode();
	}

	@Override
	public final boolean equals(Object other) {
		boolean result;
		if (this != other) {
			label32: {
				if (other instanceof SidecarMissing) {
					SidecarMissing missing = (SidecarMissing) other;
					if (this.token.equals(missing.token)) {
						break label32;
					}
				}

				result = false;
				return result;
			}
		}

		result = true;
		return result;
	}
}
