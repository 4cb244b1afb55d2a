/*
 * Immutable pair of a library name and a version, with value equality, a hash built from both
 * fields and a readable toString.
 */
package com.ixvonix.lib;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        // Only version is null-checked here. equals and hashCode call methods on libraryName
        // directly, so they expect it to be non-null.
        if (str2 != null) {
            this.version = str2;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        String str = libraryVersion.libraryName;
        if (!this.libraryName.equals(str) || !this.version.equals(libraryVersion.version)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The name hash is XORed with 1000003 and multiplied by it, then XORed with the version
        // hash. Both fields therefore affect the result, and equal objects get equal hashes.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return StringBuilderHelper.appendAndFinish(sb, this.version, "}");
    }
}
