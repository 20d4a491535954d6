// Stand-in for the game: loads the mod, aims at a living entity and draws one frame per health value.
import com.example.DurabilityBarEntityHealthIndicator;
import com.example.DurabilityBarEntityHealthIndicatorClient;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_4587;

public class ExampleGame {
    public static void main(String[] args) {
        new DurabilityBarEntityHealthIndicator().onInitialize();
        new DurabilityBarEntityHealthIndicatorClient().onInitializeClient();
        class_1309 entity = new class_1309(args[0], Float.parseFloat(args[1]));
        class_310.method_1551().field_1765 = new class_3966(entity);
        for (int frame = 1; frame < args.length - 1; frame++) {
            entity.setHealth(Float.parseFloat(args[frame + 1]));
            System.out.println("frame " + frame + ":");
            for (HudRenderCallback callback : HudRenderCallback.EVENT.listeners) {
                // tickDelta is always 0 here, while the game passes each frame's partial tick.
                callback.onHudRender(new class_4587(), 0);
            }
        }
    }
}
