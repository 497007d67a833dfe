/*
 * Lays out a parameter panel by absolute pixel positions, with a tall centered title, one text
 * field and unit label per row starting lower than in the two-row variant, and an Update button
 * set half a pitch below the last row. paint draws three subscripted captions beside the first
 * three rows. Update copies every field into DValue, which getValue returns.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PR3 extends Panel implements ActionListener {

private static final Color bgcolor = new Color(236,236,236);
private static final Color tinta = new Color(236,236,236);
protected TextField text1[];
protected Label lab1[];
protected Label lab2[];
public Label titlelabel;
public Button b1;

protected String titulo="Unknown Title";
protected String nome[];            // Names of the parameters
protected String unidade[];         // units of the parameters
protected static final Font labfont = TheFonts.sanSerif12;
protected static final Font titlefont = TheFonts.bold16;
protected double DValue[];          // numeric value
protected int indexsize;


public PR3(String title, String[] thenames, String[] theunities) {
        int yy;
        // Fields are 100 wide from x=80, so unit labels start at x=185; rows begin at y=70 with a
        // 22-pixel pitch and 18-pixel height.
        int x1=80;
        int ynext = 70;
        int ydif=22;
        int l1=100;
        int l2=50;
        int alt=18;
        int yy0=ynext;
        setLayout(null);
        indexsize = thenames.length;
        this.titulo = title;
        nome = new String[indexsize];
        unidade = new String[indexsize];
        DValue=new double[indexsize];
        text1 = new TextField[indexsize];
        lab1 = new Label[indexsize];
        lab2 = new Label[indexsize];
        titlelabel = new Label(title,Label.CENTER);
        titlelabel.setBounds(5,25,280,40);
        titlelabel.setFont(titlefont);
        add(titlelabel);
        for (int i=0;i<indexsize;i++) {
                nome[i]=thenames[i];
                unidade[i]=theunities[i];
                DValue[i]=0.0;
                text1[i]=new TextField("0.0",8);
                lab1[i]=new Label(thenames[i],Label.RIGHT);
                lab2[i]=new Label(theunities[i],Label.LEFT);
                lab1[i].setFont(labfont);
                lab2[i].setFont(labfont);
                add(text1[i]);
                add(lab2[i]);
                text1[i].setBounds(x1,yy0+(i*ydif),l1,alt);
                lab2[i].setBounds(x1+l1+5,yy0+(i*ydif),l2,alt);
        		ynext +=ydif;
        }
        setBackground(bgcolor);
        b1 = new Button("Update");
        b1.setBackground(bgcolor);
        add(b1);
        // Adds half a pitch of space above the button: with three parameters the rows sit at 70,
        // 92 and 114, ynext ends at 136, and the button is at 136+11=147.
        yy=ynext+ydif/2;
        b1.setBounds(x1,yy,l1,25);
        b1.addActionListener(this);
}

public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	g.clearRect(0,0,getSize().width,getSize().height);
        g.setColor(bgcolor.darker());
        g.fillRect(0,getSize().height-2,getSize().width,2);
        g.fillRect(getSize().width-2,0,2,getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,getSize().height-1);
        g.fillRect(0,0,getSize().width-2,2);
        g.setColor(Color.black);
		// Caption baselines at y=85, 108 and 131 fall inside the rows at 70, 92 and 114, so a
		// panel with fewer than three parameters still shows all three captions.
		MaestroG.subscripter("Z","0"," =", g, 14, 30, 85);
		MaestroG.subscripter("\u03b5","r"," =", g, 14, 35, 108);
		MaestroG.subscripterSerIT("l","", " =", g, 16, 42, 131);
}

public void actionPerformed(ActionEvent e) {
        if (e.getSource()==b1) {
        	for (int j=0;j<indexsize;j++) {
        		// Parsing stops at the first non-numeric field with a NumberFormatException, after
        		// earlier entries have already been stored.
        		DValue[j]=(new Double(text1[j].getText())).doubleValue();
                }
        }
}

public  double getValue(int position) {
        return(DValue[position]);
}

/**
 * getValue keeps the previous number until Update copies this text into DValue.
 */
public synchronized void setValue(double d, int position) {
        text1[position].setText(String.valueOf(d));
}

public synchronized void setStrings(String[] thenames, String[] theunities) {
        for (int i=0;i<thenames.length;i++) {
            nome[i]=thenames[i];
            unidade[i]=theunities[i];
            lab1[i].setText(thenames[i]);
            lab2[i].setText(theunities[i]);
		}
}
} // close public class PR3 extends Panel implements ActionListener
