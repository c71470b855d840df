/*
 * Holds the id, position and container id that Gson maps from JSON, and exposes the action, done
 * action and failed action of the options a subclass returns from getOptions(). buildPairs turns
 * the position and container id into key/value pairs and then appends the options' own pairs.
 * toString builds a one-line description the same way. Keys and labels for both come from
 * decodeText and decodeChunk, which return their string through a one-element array. Those helpers
 * look up helper methods by reflection once, keep them in ReflectionCache.methods under an int
 * key, and read static key fields that the static initializer sets through initKeys before any
 * method here can run. moduleClass maps a ModuleType to the concrete subclass that represents it.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.calmetra.configurationmanager.entities.ConfigAction;
import com.calmetra.configurationmanager.entities.modules.ConfigModule;
import com.calmetra.configurationmanager.entities.modules.options.ConfigModuleOptions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractConfigModule implements ConfigModule
{
    /**
     * Source bytes for decodeLiteral, which steps an index through them and subtracts each entry
     * from a running value to form the next byte of a name.
     */
    public static final byte encodedBytes[]={};
    public static final int seedLength=90;
    // Counters updated throughout the class; their values only steer the dead branches
    private static int opSeqA=0;
    private static int opSeqB=1;
    private static int stateA=0;
    private static int stateB=1;
    /**
     * These five key fields are written only by initKeys. decodeText mixes keyLong, keyInt and
     * keyCharB into every output char, and decodeChunk uses keyChars as its character grid and
     * keyChar to derive the grid width.
     */
    private static long keyLong;
    private static char[] keyChars;
    private static char keyCharB;
    private static int keyInt;
    private static char keyChar;

    /**
     * Gson fills this from the JSON key "id". getId returns it and toString prints it.
     */
    @SerializedName("id")
    private String id;

    /**
     * Boxed, so it stays null when the JSON has no "position". buildPairs then stores a null
     * value, and toString prints "null".
     */
    @SerializedName("position")
    private Integer position;

    /**
     * Gson fills this from the JSON key "containerId". buildPairs and toString both emit it.
     */
    @SerializedName("containerId")
    private String containerId;

    /**
     * Runs once, when the class is initialised, so the key fields are set before buildPairs or
     * toString can reach the decode helpers. The results of the other calls here are discarded.
     */
    static
    {
        // Must come first in this block: every decode path reads the fields that initKeys assigns.
        initKeys();
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getScrollBarFadeDuration();
        int counter=stateA+3;
        stateB=counter%128;
        int parity=counter%2;
    }

    /**
     * Returns the stored id field. The counter arithmetic around it only rewrites stateA and does
     * not change the result.
     */
    @Override
    public String getId()
    {
        int counter=stateB+95;
        stateA=counter%128;
        int parity=counter%2;
        String result=this.id;
        int nextCounter=stateB+65;
        stateA=nextCounter%128;
        if((nextCounter%2!=0?28:97)!=28)
        {
            return result;
        }
        try
        {
            int trap=53/0;
            return result;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    @Override
    public Integer getPosition()
    {
        try
        {
            int counter=stateA+13;
            stateB=counter%128;
            int parity=counter%2;
        }
        catch (Exception e)
        {
            throw e;
        }
        // Read straight from the field, with no defaulting, so callers must handle null.
        Integer result=this.position;
        int counter=stateA+31;
        stateB=counter%128;
        int parity=counter%2;
        return result;
    }

    /**
     * Each branch assigns containerId to result, so whichever branch the parity picks, the return
     * value is the field itself.
     */
    @Override
    public String getContainerId()
    {
        int counter=stateA+91;
        stateB=counter%128;
        String result;
        if((counter%2==0?16:52)!=52)
        {
            result=containerId;
            try
            {
                int trap=42/0;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        else
        {
            result=containerId;
        }
        return result;
    }

    /**
     * Supplied by each subclass; toString appends whatever value it returns.
     */
    @Override
    public abstract ConfigModule.ModuleType getModuleType();

    /**
     * Delegates to the options object. A module whose getOptions() returns null has no action, and
     * null is returned.
     */
    @Override
    public ConfigAction getAction()
    {
        try
        {
            int counter=stateB+23;
            stateA=counter%128;
            int parity=counter%2;
        }
        catch (Exception e)
        {
            throw e;
        }
        // The ternary yields 99 only when getOptions() is null, and 99 != 65 then takes the early
        // return. A non-null options object yields 65, so execution goes on to read its action.
        if((getOptions()==null?99:65)!=65)
        {
            return null;
        }
        // getOptions() is called a second time here. The null test above only protects this call
        // if the subclass returns the same object each time.
        ConfigAction action=getOptions().getAction();
        int counter=stateB+55;
        stateA=counter%128;
        if((counter%2!=0?0:1)!=0)
        {
            return action;
        }
        try
        {
            int trap=7/0;
            return action;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    /**
     * Returns the done action from the options, or null when there are no options.
     */
    @Override
    public ConfigAction getActionDone()
    {
        // Breaking out of this labelled block skips the return inside it and falls through to the
        // null return below.
        withOptions:
        {
            ConfigAction actionDone;
            try
            {
                // 15 is chosen only for a null options object. For example, a module without
                // options breaks out, and execution reaches the final return null.
                if((getOptions()==null?15:6)==15)
                {
                    break withOptions;
                }
                actionDone=getOptions().getActionDone();
            }
            catch (Exception e)
            {
                throw e;
            }
            int counter=stateA+43;
            stateB=counter%128;
            int parity=counter%2;
            return actionDone;
        }
        int counter=stateA+81;
        stateB=counter%128;
        int parity=counter%2;
        int nextCounter=stateA+51;
        stateB=nextCounter%128;
        int nextParity=nextCounter%2;
        return null;
    }

    /**
     * Returns the options' failed action, or null when getOptions() is null. Both parity branches
     * apply the same null test before delegating.
     */
    @Override
    public ConfigAction getActionFailed()
    {
        int counter=stateB+113;
        stateA=counter%128;
        // Splits on the parity of the counter: an odd counter gives 34 and the second branch, an
        // even one gives 43 and the first branch.
        int branch=counter%2!=0?34:43;
        if(branch!=34)
        {
            // 23 means options are present. For example, if getOptions() is null the test gives 2,
            // and control drops to the trailing null return.
            if((getOptions()==null?2:23)==23)
            {
                return getOptions().getActionFailed();
            }
        }
        else
        {
            ConfigModuleOptions options=getOptions();
            int optionsMarker;
            try
            {
                int length=((Object[]) null).length;
                optionsMarker=options==null?39:44;
            }
            catch (Throwable e)
            {
                throw e;
            }
            if(optionsMarker==44)
            {
                return getOptions().getActionFailed();
            }
        }
        // Reached only when no options were found in either branch.
        int nextCounter=stateA+91;
        stateB=nextCounter%128;
        if((nextCounter%2==0?84:43)!=43)
        {
            try
            {
                ((AbstractConfigModule) null).superHashCode();
                return null;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return null;
    }

    /**
     * final, so subclasses cannot change the first two entries. The list holds the position pair,
     * then the container-id pair, then every pair from the options, in that order.
     */
    @Override
    public final List<Pair<String, Object>> buildPairs()
    {
        // A fresh list on each call, so callers can change it without touching this module.
        List<Pair<String,Object>> pairs=new ArrayList<Pair<String,Object>>();
        Object[] firstResult=new Object[1];
        // decodeText returns its string in firstResult[0]. TextUtils.indexOf on an empty string
        // gives -1, so the key argument works out to -1 - (-1) = 0.
        decodeText(new char[]{}, new char[]{}, -1-TextUtils.indexOf("", '0', 0, 0), new char[]{}, (char) (android.os.Process.myPid()>>22), firstResult);
        // The key is interned, so equal keys share one String instance. The value is the boxed
        // position and may be null.
        pairs.add(new Pair<String,Object>(((String) firstResult[0]).intern(), position));
        Object[] secondResult=new Object[1];
        // The chunk length is (tap timeout >> 16) + 11. A tap timeout below 65536 ms shifts to 0,
        // so the key is decoded as 11 characters.
        decodeChunk((byte) (KeyEvent.keyCodeFromString("")+81), (ViewConfiguration.getTapTimeout()>>16)+11, new char[]{}, secondResult);
        pairs.add(new Pair<String,Object>(((String) secondResult[0]).intern(), containerId));
        ConfigModuleOptions options=getOptions();
        // 89 marks non-null options. Without options, the result keeps just the two module pairs.
        if((options!=null?89:41)!=41)
        {
            int counter=stateB+117;
            stateA=counter%128;
            int parity=counter%2!=0?0:1;
            // Appends the options' pairs after the module's own, so a key repeated by the options
            // appears twice rather than replacing the earlier entry.
            pairs.addAll(options.buildPairs());
            if(parity==0)
            {
                try
                {
                    int trap=95/0;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
        }
        int counter=stateB+53;
        stateA=counter%128;
        if(counter%2!=0)
        {
            try
            {
                int length=((Object[]) null).length;
                return pairs;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return pairs;
    }

    /**
     * Picks the class used to represent a module of the given type: TEXT gives PluginModelList,
     * FORM_TEXT gives FormTextConfigModule, FORM_BUTTON gives PluginUpdateTimeButton, and null or
     * any other type gives UnknownConfigModule.
     */
    public static Class<? extends AbstractConfigModule> moduleClass(ConfigModule.ModuleType type)
    {
        int counter=stateB+17;
        stateA=counter%128;
        int parity=counter%2;
        // Needed before the switches below: in Java, a switch on a null enum throws
        // NullPointerException.
        if(type==null)
            return UnknownConfigModule.class;
        int textMarker;
        // Each switch turns one enum test into a marker int. Here 57 means TEXT and 4 means any
        // other type.
        switch (type)
        {
            case TEXT:
                textMarker=57;
                break;
            default:
                textMarker=4;
                break;
        }
        Class<? extends AbstractConfigModule> result;
        if(textMarker!=4)
        {
            result=PluginModelList.class;
        }
        else
        {
            // Reached for every type except TEXT. This switch checks FORM_TEXT, where 0 marks a
            // match.
            int formCounter=stateA+95;
            stateB=formCounter%128;
            int formParity=formCounter%2;
            int formTextMarker;
            switch (type)
            {
                case FORM_TEXT:
                    formTextMarker=0;
                    break;
                default:
                    formTextMarker=1;
                    break;
            }
            if(formTextMarker!=1)
            {
                result=FormTextConfigModule.class;
            }
            else
            {
                int buttonMarker;
                switch (type)
                {
                    case FORM_BUTTON:
                        buttonMarker=35;
                        break;
                    default:
                        buttonMarker=12;
                        break;
                }
                // 35 marks FORM_BUTTON. For example, a type that is neither TEXT, FORM_TEXT nor
                // FORM_BUTTON gets 12 and ends with UnknownConfigModule in either parity branch.
                if(buttonMarker!=35)
                {
                    int defaultCounter=stateA+121;
                    stateB=defaultCounter%128;
                    if(defaultCounter%2==0)
                    {
                        result=UnknownConfigModule.class;
                        try
                        {
                            int length=((Object[]) null).length;
                        }
                        catch (Throwable e)
                        {
                            throw e;
                        }
                    }
                    else
                    {
                        result=UnknownConfigModule.class;
                    }
                }
                else
                {
                    result=PluginUpdateTimeButton.class;
                    int buttonCounter=stateA+25;
                    stateB=buttonCounter%128;
                    int buttonParity=buttonCounter%2;
                }
            }
        }
        // Only the shared counters change here. result was fixed in the chain above.
        int endCounter=stateA+95;
        stateB=endCounter%128;
        if(endCounter%2==0)
        {
            try
            {
                int length=((Object[]) null).length;
                return result;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return result;
    }

    /**
     * Builds a single line of seven decoded labels. Each label is followed by the id, module type,
     * position, container id, action, done action and failed action, in that order.
     */
    @Override
    public String toString()
    {
        // StringBuilder.append(Object) writes "null" for a null value, so missing fields or
        // actions print as "null" and do not throw.
        StringBuilder builder=new StringBuilder();
        Object[] out=new Object[1];
        // Gravity.getAbsoluteGravity(0, 0) is 0, so this label is decoded with a chunk length of
        // 3.
        decodeChunk((byte) (115-MotionEvent.axisFromString("")), Gravity.getAbsoluteGravity(0, 0)+3, new char[]{}, out);
        builder.append(((String) out[0]).intern()).append(id);
        // The conversion of 0 is 0.0, so the sign expression below gives 0 and the byte argument
        // is 111.
        double quartSec=CdmaCellLocation.convertQuartSecToDecDegrees(0);
        out=new Object[1];
        // getMirror('0') returns '0' (48), since that digit has no mirrored form, so the chunk
        // length is 48 - 36 = 12.
        decodeChunk((byte) (111-(quartSec>0.0?1:quartSec==0.0?0:-1)), AndroidCharacter.getMirror('0')-36, new char[]{}, out);
        builder.append(((String) out[0]).intern()).append(getModuleType());
        out=new Object[1];
        // resolveSizeAndState(0, 0, 0) is 0, giving a chunk length of 10 for the label that
        // precedes the position.
        decodeChunk((byte) ((ViewConfiguration.getScrollDefaultDelay()>>16)+79), View.resolveSizeAndState(0, 0, 0)+10, new char[]{}, out);
        builder.append(((String) out[0]).intern()).append(position);
        float minVolume=AudioTrack.getMinVolume();
        out=new Object[1];
        decodeChunk((byte) ((minVolume>0.0F?1:minVolume==0.0F?0:-1)+124), (android.os.Process.getThreadPriority(0)+20>>6)+13, new char[]{}, out);
        builder.append(((String) out[0]).intern()).append(containerId);
        int threadId=android.os.Process.myTid()>>22;
        float minVolumeAgain=AudioTrack.getMinVolume();
        out=new Object[1];
        decodeText(new char[]{}, new char[]{}, threadId, new char[]{}, (char) (minVolumeAgain>0.0F?1:minVolumeAgain==0.0F?0:-1), out);
        // getAction() is called here and again inside nothing else, but getActionDone and
        // getActionFailed each call getOptions() again. A subclass whose getOptions() changes
        // between calls can therefore print a mix of states.
        builder.append(((String) out[0]).intern()).append(getAction());
        long packedPositionForChild=ExpandableListView.getPackedPositionForChild(0, 0);
        out=new Object[1];
        decodeText(new char[]{}, new char[]{}, (packedPositionForChild<0L?-1:packedPositionForChild==0L?0:1)+1, new char[]{}, (char) View.MeasureSpec.makeMeasureSpec(0, 0), out);
        builder.append(((String) out[0]).intern()).append(getActionDone());
        out=new Object[1];
        // Packed position 0 is a group position, so getPackedPositionChild returns -1 and the
        // chunk length is 14.
        decodeChunk((byte) (ImageFormat.getBitsPerPixel(0)+60), ExpandableListView.getPackedPositionChild(0L)+15, new char[]{}, out);
        // The last label and the failed action close the string. No separator is added beyond what
        // the decoded labels contain.
        String result=builder.append(((String) out[0]).intern()).append(getActionFailed()).toString();
        int counter=stateA+37;
        stateB=counter%128;
        int parity=counter%2;
        return result;
    }

    // Decodes an obfuscated string into resultText[0] with the help of reflectively loaded routines
    private static void decodeText(char[] data, char[] initVectorData, int key, char[] keyData, char keyMask, Object[] resultText)
    {
        // Any throwable, including a cause unwrapped from a reflective call, is passed on
        // unchanged through sneakyThrow at the end.
        try
        {
            // opData carries the loop index and the current char between this method and the
            // reflected helpers, which receive it as their first argument.
            CipherState opData=new CipherState();
            int keyLength=keyData.length;
            char[] key0Array=new char[keyLength];
            int dataLength=data.length;
            char[] initVector=new char[dataLength];
            // Works on copies, so the caller's keyData and data arrays are never modified by the
            // updates below.
            System.arraycopy(keyData, 0, key0Array, 0, keyLength);
            System.arraycopy(data, 0, initVector, 0, dataLength);
            // Only the first key char is masked. With a keyMask of 0, the key copy equals keyData.
            key0Array[0]^=keyMask;
            // Adds the int key to the third char of the copy. data therefore needs at least three
            // elements.
            initVector[2]+=(char) key;
            int textLength=initVectorData.length;
            char[] resultTextData=new char[textLength];
            opData.index=0;
            // Produces one output char per char of initVectorData. An empty initVectorData skips
            // the loop and yields an empty string.
            while ((opData.index<textLength?0:1)!=1)
            {
                int counter=opSeqA+31;
                opSeqB=counter%128;
                int parity=counter%2;
                int decValue;
                try
                {
                    Object[] args={opData};
                    // Each reflected helper is looked up at most once per key. After the first
                    // call the Method comes from the cache, so class loading and name building
                    // happen only on a miss.
                    Object method=ReflectionCache.methods.get(-1863018288);
                    if(method==null)
                    {
                        float minVolume=AudioTrack.getMinVolume();
                        Class<?> type=(Class<?>) ReflectionCache.loadClass(3-(minVolume>0.0F?1:minVolume==0.0F?0:-1),
                                (char) (TextUtils.getTrimmedLength("")+10171), 1272-TextUtils.getCapsMode("", 0, 0));
                        byte zero=(byte) 0;
                        Object[] nameOut=new Object[1];
                        decodeLiteral((byte) 53, zero, (byte) zero, nameOut);
                        method=type.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, method);
                    }
                    // The helper returns the index into initVector used for this step.
                    decValue=(Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    // Method.invoke wraps a helper's exception in an InvocationTargetException.
                    // Rethrowing the cause lets callers see the helper's own exception; if there
                    // is no cause, the reflective failure itself is rethrown.
                    Throwable cause=e.getCause();
                    if(cause!=null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                int decValue2;
                try
                {
                    Object[] args={opData};
                    Object method=ReflectionCache.methods.get(1841754705);
                    if(method==null)
                    {
                        Class<?> type=(Class<?>) ReflectionCache.loadClass(87-Color.green(0),
                                (char) (6549-(ViewConfiguration.getKeyRepeatDelay()>>16)),
                                TextUtils.indexOf("", "", 0)+452);
                        byte zero=(byte) 0;
                        Object[] nameOut=new Object[1];
                        decodeLiteral((byte) 55, zero, (byte) zero, nameOut);
                        method=type.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methods.put(1841754705, method);
                    }
                    decValue2=(Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause=e.getCause();
                    if(cause!=null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // index % 4 cycles through key positions 0 to 3, so key0Array must hold at least
                // four chars whenever there is text to produce.
                int decKey=key0Array[opData.index%4]*32718;
                // The char at decValue is read before any write in this step, so it reflects the
                // previous step's update.
                char encText=initVector[decValue];
                try
                {
                    Object[] args=new Object[3];
                    args[2]=(int) encText;
                    args[1]=decKey;
                    args[0]=opData;
                    // The return value of this three-argument helper is ignored, so its only
                    // effect goes through opData.
                    Object method=ReflectionCache.methods.get(1039328721);
                    if(method==null)
                    {
                        Class<?> type=(Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0)+4,
                                (char) (ViewConfiguration.getEdgeSlop()>>16),
                                View.MeasureSpec.getMode(0)+1600);
                        byte one=(byte) 1;
                        byte zero=(byte) (one-1);
                        Object[] nameOut=new Object[1];
                        decodeLiteral(one, zero, (byte) zero, nameOut);
                        method=type.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause=e.getCause();
                    if(cause!=null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // Recomputed from the second helper index. From here on, decValue2 picks both the
                // key slot and the vector slot that get updated.
                decKey=key0Array[decValue2]*32718;
                encText=initVector[decValue];
                char decText;
                try
                {
                    Object[] args=new Object[2];
                    args[1]=(int) encText;
                    args[0]=decKey;
                    Object method=ReflectionCache.methods.get(447078612);
                    if(method==null)
                    {
                        long threadTime=SystemClock.currentThreadTimeMillis();
                        float fraction=TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> type=(Class<?>) ReflectionCache.loadClass((threadTime<-1L
                                ?-1:threadTime==-1L?0:1)+2,
                                (char) (40748-(fraction>0.0F?1:fraction==0.0F?0:-1)),
                                (ViewConfiguration.getWindowTouchSlop()>>8)+1565);
                        byte zero=(byte) 0;
                        byte zeroCopy=(byte) zero;
                        Object[] nameOut=new Object[1];
                        decodeLiteral(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method=type.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, method);
                    }
                    decText=(Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    Throwable cause=e.getCause();
                    if(cause!=null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // The new char feeds later steps that read initVector, so the output depends on
                // every earlier character.
                initVector[decValue2]=decText;
                // opData.current is read right after the helpers run, which carries their state
                // into the key array.
                key0Array[decValue2]=opData.current;
                char enText=initVectorData[opData.index];
                // The three static keys are each XORed with the same 64-bit constant. The whole
                // expression is then cast to char, so only its low 16 bits reach the output.
                resultTextData[opData.index]=(char) (int) (key0Array[decValue2]^enText
                        ^(keyLong^0xfcd88c9fe389ca9cL)
                        ^(int) (keyInt^0xfcd88c9fe389ca9cL)
                        ^(char) (int) (keyCharB^0xfcd88c9fe389ca9cL));
                // index advances by exactly one per pass, which ends the loop after textLength
                // steps.
                opData.index++;
            }
            // The string is returned through resultText[0] because the method itself returns void.
            String text=new String(resultTextData);
            int counter=opSeqA+119;
            opSeqB=counter%128;
            if((counter%2==0?5:56)!=56)
            {
                try
                {
                    int length=((Object[]) null).length;
                    resultText[0]=text;
                    return;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
            resultText[0]=text;
        }
        catch (Throwable thrown)
        {
            // sneakyThrow never returns. Writing throw here only satisfies the compiler's
            // reachability rules.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string pair by pair over a character grid into decryptTextOut[0]
    private static void decodeChunk(byte encryptByte, int chunkLength, char[] textData, Object[] decryptTextOut)
    {
        // As in decodeText, every throwable ends up rethrown undeclared by sneakyThrow below.
        try
        {
            CipherOptions opData=new CipherOptions();
            // The grid starts as keyChars. When that array is non-null, each char is mapped
            // through a reflected helper into a new array, so the static array is not changed.
            char[] key3=keyChars;
            if(key3!=null)
            {
                int keyLength=key3.length;
                char[] key3Array=new char[keyLength];
                // The ternary is just i < keyLength: 18 continues the loop and 39 ends it.
                for (int i=0; (i<keyLength?18:39)!=39; i++)
                {
                    char keyPart=key3[i];
                    char decText;
                    try
                    {
                        Object[] args={(int) keyPart};
                        Object method=ReflectionCache.methods.get(-270175727);
                        if(method==null)
                        {
                            Class<?> type=(Class<?>) ReflectionCache.loadClass(TextUtils.getOffsetAfter("",
                                    0)+3, (char) ((ViewConfiguration.getWindowTouchSlop()>>8)+44459),
                                    TextUtils.lastIndexOf("", '0')+1270);
                            byte zero=(byte) 0;
                            Object[] nameOut=new Object[1];
                            decodeLiteral((byte) 42, zero, (byte) zero, nameOut);
                            method=type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        decText=(Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause=e.getCause();
                        if(cause!=null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // key3Array keeps the order of keyChars, one mapped char per position.
                    key3Array[i]=decText;
                }
                key3=key3Array;
            }
            // The grid width is keyChar mapped through the same cached helper used for the grid
            // chars.
            char mask=keyChar;
            char gridWidth;
            try
            {
                Object[] args={(int) mask};
                Object method=ReflectionCache.methods.get(-270175727);
                if(method==null)
                {
                    Class<?> type=(Class<?>) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')-45,
                            (char) (View.resolveSize(0, 0)+44459), Color.argb(0, 0, 0, 0)+1269);
                    byte zero=(byte) 0;
                    Object[] nameOut=new Object[1];
                    decodeLiteral((byte) 42, zero, (byte) zero, nameOut);
                    method=type.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                gridWidth=(Character) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause=e.getCause();
                if(cause!=null)
                {
                    throw cause;
                }
                throw e;
            }
            // Output has exactly chunkLength chars. textData must be at least that long, because
            // every position is read from it.
            char[] resultTextData=new char[chunkLength];
            int pairLength;
            // An odd length leaves one char without a partner. For example, chunkLength 11 gives
            // pairLength 10: index 10 is decoded alone by subtracting encryptByte, and indexes 0
            // to 9 form five pairs.
            if(chunkLength%2!=0)
            {
                pairLength=chunkLength-1;
                resultTextData[pairLength]=(char) (textData[pairLength]-encryptByte);
            }
            else
            {
                pairLength=chunkLength;
            }
            // With fewer than two paired chars, for example a chunkLength of 1, the pair loop is
            // skipped and only the tail and the final XOR apply.
            if((pairLength>1?6:7)!=7)
            {
                int counter=opSeqA+15;
                opSeqB=counter%128;
                int parity=counter%2;
                opData.index=0;
                // Steps two chars at a time. pairLength is even, so index + 1 never exceeds
                // pairLength - 1.
                while (opData.index<pairLength)
                {
                    int loopCounter=opSeqA+123;
                    opSeqB=loopCounter%128;
                    pairWritten:
                    {
                        identicalPair:
                        {
                            // Reads the current pair into opData.first and opData.second. Equal
                            // chars take the identicalPair exit and skip the grid lookup.
                            if((loopCounter%2==0?84:3)!=3)
                            {
                                opData.first=textData[opData.index];
                                opData.second=textData[opData.index-0];
                                if(opData.first==opData.second)
                                {
                                    break identicalPair;
                                }
                            }
                            else
                            {
                                opData.first=textData[opData.index];
                                opData.second=textData[opData.index+1];
                                if((opData.first==opData.second?1:0)==1)
                                {
                                    break identicalPair;
                                }
                            }
                            // This method writes none of the row and column fields before they are
                            // read below. opData is passed to this reflected helper, and its
                            // result is compared with opData.secondColumn.
                            int decValue;
                            try
                            {
                                Object[] args=new Object[13];
                                args[12]=opData;
                                args[11]=(int) gridWidth;
                                args[10]=opData;
                                args[9]=opData;
                                args[8]=(int) gridWidth;
                                args[7]=opData;
                                args[6]=opData;
                                args[5]=(int) gridWidth;
                                args[4]=opData;
                                args[3]=opData;
                                args[2]=(int) gridWidth;
                                args[1]=opData;
                                args[0]=opData;
                                Object method=ReflectionCache.methods.get(540449222);
                                if(method==null)
                                {
                                    int firstArg=Color.rgb(0, 0, 0)+16777259;
                                    long elapsedRealtime=SystemClock.elapsedRealtime();
                                    float scrollFriction=ViewConfiguration.getScrollFriction();
                                    Class<?> type=(Class<?>) ReflectionCache.loadClass(firstArg,
                                            (char) (50485-(elapsedRealtime<0L?-1:elapsedRealtime==0L?0:1)),
                                            321-(scrollFriction>0.0F?1:scrollFriction==0.0F?0:-1));
                                    byte zero=(byte) 0;
                                    Object[] nameOut=new Object[1];
                                    decodeLiteral((byte) 43, zero, (byte) zero, nameOut);
                                    method=type.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(540449222, method);
                                }
                                decValue=(Integer) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                Throwable cause=e.getCause();
                                if(cause!=null)
                                {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Both characters in the same grid column
                            if(decValue==opData.secondColumn)
                            {
                                int decValue2;
                                try
                                {
                                    Object[] args=new Object[11];
                                    args[10]=opData;
                                    args[9]=(int) gridWidth;
                                    args[8]=opData;
                                    args[7]=(int) gridWidth;
                                    args[6]=(int) gridWidth;
                                    args[5]=opData;
                                    args[4]=opData;
                                    args[3]=(int) gridWidth;
                                    args[2]=(int) gridWidth;
                                    args[1]=opData;
                                    args[0]=opData;
                                    Object method=ReflectionCache.methods.get(-761177570);
                                    if(method==null)
                                    {
                                        Class<?> type=(Class<?>) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                                >>16)+3, (char) (12494-ImageFormat.getBitsPerPixel(0)),
                                                TextUtils.indexOf("", '0', 0)+1578);
                                        byte zero=(byte) 0;
                                        Object[] nameOut=new Object[1];
                                        decodeLiteral((byte) 40, zero, (byte) zero, nameOut);
                                        method=type.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-761177570, method);
                                    }
                                    decValue2=(Integer) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable e)
                                {
                                    try
                                    {
                                        Throwable cause=e.getCause();
                                        if(cause!=null)
                                        {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    catch (Exception e1)
                                    {
                                        throw e1;
                                    }
                                }
                                try
                                {
                                    // The same-column case takes the first char from the helper's
                                    // index and the second from the second char's own row and
                                    // column.
                                    int secondPosition=opData.secondRow*gridWidth
                                            +opData.secondColumn;
                                    resultTextData[opData.index]=key3[decValue2];
                                    resultTextData[opData.index+1]=key3[secondPosition];
                                    break pairWritten;
                                }
                                catch (Exception e)
                                {
                                    throw e;
                                }
                            }
                            // Both characters in the same grid row
                            if(opData.firstRow==opData.secondRow)
                            {
                                int rowCounter=opSeqB+119;
                                opSeqA=rowCounter%128;
                                int rowParity=rowCounter%2;
                                // Shifts each column one place left, wrapping at the edge. For
                                // example, with a width of 5, column 0 becomes (0 + 5 - 1) % 5 =
                                // 4, and column 3 becomes 2.
                                opData.firstColumn=(opData.firstColumn+gridWidth
                                        -1)%gridWidth;
                                opData.secondColumn=(opData.secondColumn
                                        +gridWidth-1)%gridWidth;
                                int firstPosition=opData.firstRow*gridWidth+opData.firstColumn;
                                int secondPosition=opData.secondRow*gridWidth
                                        +opData.secondColumn;
                                resultTextData[opData.index]=key3[firstPosition];
                                resultTextData[opData.index+1]=key3[secondPosition];
                                break pairWritten;
                            }
                            // The pair differs in both row and column, so the two columns are
                            // swapped. For example, first at row 1, column 3 and second at row 2,
                            // column 0 with width 5 read key3[5] and key3[13].
                            int firstPosition=opData.firstRow*gridWidth+opData.secondColumn;
                            int secondPosition=opData.secondRow*gridWidth
                                    +opData.firstColumn;
                            resultTextData[opData.index]=key3[firstPosition];
                            resultTextData[opData.index+1]=key3[secondPosition];
                            break pairWritten;
                        }
                        // An identical pair bypasses the grid and is decoded char by char with
                        // encryptByte. The else branch subtracts it from each char.
                        int pairCounter=opSeqB+57;
                        opSeqA=pairCounter%128;
                        if(pairCounter%2!=0)
                        {
                            resultTextData[opData.index]=(char) (opData.first*encryptByte);
                            resultTextData[opData.index+1]=(char) (opData.second<<encryptByte);
                        }
                        else
                        {
                            resultTextData[opData.index]=(char) (opData.first-encryptByte);
                            resultTextData[opData.index+1]=(char) (opData.second-encryptByte);
                        }
                    }
                    // Runs after every pair, whichever case wrote it, because each case leaves the
                    // pairWritten block.
                    opData.index+=2;
                }
            }
            // Applied to every char, including an odd tail char, after the pair step. XOR with the
            // same mask is its own inverse.
            for (int i=0; i<chunkLength; i++)
            {
                resultTextData[i]^=0x359a;
            }
            // The caller reads the string from decryptTextOut[0].
            decryptTextOut[0]=new String(resultTextData);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from encodedBytes into decLiteralResult[0]
    private static void decodeLiteral(int decValueA, int encByte, byte encVal, Object[] decLiteralResult)
    {
        // secondOperand is the running value whose low byte becomes each output byte.
        int secondOperand=decValueA+67;
        // Output length is encVal * 3 + 1. Every caller in this class passes 0, so the name has
        // one byte and the loop returns after its first write, without reading encodedBytes.
        int decodeLength=encVal*3+1;
        byte[] initVectorData=encodedBytes;
        // The read index starts at 3 - encByte * 3 and is incremented before each use, so with
        // encByte 0 the first byte read would be encodedBytes[4].
        int firstOperand=3-encByte*3;
        byte[] decodeLiteralTextData=new byte[decodeLength];
        int decValue=0;

        // When the byte table is null, the start value is shifted down by the output length.
        if(initVectorData==null)
        {
            secondOperand+=-decodeLength;
        }

        // Ends only through the return once decodeLength bytes are written. The write comes before
        // the subtraction, so the last byte needs no further table entry.
        while (true)
        {
            firstOperand++;
            int next=decValue+1;
            // The cast keeps the low 8 bits of the running value, so any int wraps into a byte.
            decodeLiteralTextData[decValue]=(byte) secondOperand;
            if(next==decodeLength)
            {
                // The String(byte[], int hibyte) constructor sets each char to (hibyte << 8) | (b
                // & 0xff). With hibyte 0, every char lies in the range 0 to 255.
                decLiteralResult[0]=new String(decodeLiteralTextData, 0);
                return;
            }
            secondOperand+=-initVectorData[firstOperand];
            decValue=next;
        }
    }

    static void initKeys()
    {
        // Calling this again resets the same constants. keyChars gets a new empty array each time.
        keyInt= -477508964;
        keyCharB= '\uca9c';
        keyLong= -7119154555141376848L;
        keyChar= '\ub739';
        keyChars=new char[]{};
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the original throwable is thrown as is, with
        // neither wrapping nor a checked-exception declaration.
        throw (T) thrown;
    }

    private int superHashCode()
    {
        // Calls Object.hashCode directly, bypassing any hashCode override in a subclass, so the
        // result is the identity-based hash.
        return super.hashCode();
    }
}
