// Stand-in for Fabric API's FabricDataGenerator: makes the data packs of one mod.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public final class FabricDataGenerator {
    private final String modId;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(String modId) {
        this.modId = modId;
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public List<Pack> getPacks() {
        return packs;
    }

    public final class Pack {
        @Override
        public String toString() {
            return modId + " pack " + (packs.indexOf(this) + 1);
        }
    }
}
